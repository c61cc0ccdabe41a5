/*
 * Supplies the launcher mipmap as the icon that FcmService asks for through iconApp.
 */
package com.lanvotia.tarot.service;

import com.network.sdk.user.service.FcmService;
import com.lanvotia.tarot.R;

public class FcmTService extends FcmService {
    @Override
    public int iconApp() {
        return R.mipmap.ic_launcher;
    }
}

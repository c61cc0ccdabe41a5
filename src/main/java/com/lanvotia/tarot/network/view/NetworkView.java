/*
 * Receives each API result: tag names the call, type is success or error, data varies by outcome.
 */
package com.lanvotia.tarot.network.view;

public interface NetworkView {
    void onResponseApi(String tag, int type, Object data);
}

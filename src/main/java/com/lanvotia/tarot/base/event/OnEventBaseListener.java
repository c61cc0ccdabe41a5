/*
 * Callback that takes a string tag and an arbitrary payload object.
 */
package com.lanvotia.tarot.base.event;

public interface OnEventBaseListener {

    void onEventBaseThread(String tag, Object object);
}

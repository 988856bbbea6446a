package com.valravik.android.constants;

public class Constants {

    /**
     * The bridge picks one by ordinal, so the order stays.
     */
    public enum PyzeMessageType {
        /**
         * Appending is fine; inserting or reordering shifts every ordinal.
         */
        TEXT, IMAGE, AUDIO, VIDEO
    }
}

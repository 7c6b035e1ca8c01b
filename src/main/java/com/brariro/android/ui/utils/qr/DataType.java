package com.brariro.android.ui.utils.qr;

/**
 * Kind of value a QR code carries; it is encrypted together with the value, so the reader knows
 * how to read it.
 */
public enum DataType {
    /**
     * name() is written into the QR text, so renaming a constant changes the codes.
     */
    CUSTOMERID
}

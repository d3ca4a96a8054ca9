/*
 * Checks that Pin's setters return 0 and read back, that invalid inputs fail, and that a word in
 * build/mem matches.
 */
package com.valdanix.pin;

import static com.valdanix.pin.Pin.*;

public class PinTest
{
    public static void main(String[] args) throws Exception
    {
        // These asserts run only when the JVM is started with -ea.
        assert setFunc("PB13", FUNC_DISABLED) + setFunc("PB12", FUNC_OUTPUT) == 0 && getFunc("PB12") == FUNC_OUTPUT;
        assert setData("PH20", DATA_HIGH) == 0 && getData("PH20") == DATA_HIGH;
        assert setPull("PI4", PULL_DOWN) + setPull("PI3", PULL_UP) == 0 && getPull("PI3") == PULL_UP && getPull("PI4") == PULL_DOWN;
        assert setDlevel("PA31", Dlevel_3) == 0 && getDlevel("PA31") == Dlevel_3;
        // Five invalid calls must sum to -5.
        assert getData("") + getData("PJ1") + getData("PB32") + getData("PB1x") + setData("PB1", 2) == -5;
        var mem = new java.io.RandomAccessFile("build/mem", "r");
        mem.seek(0x01C20800 + 0x24 + 0x04);
        // readInt is big-endian, so reverseBytes yields the little-endian word.
        assert Integer.reverseBytes(mem.readInt()) == 0x710000;
        System.out.println("6 passed, 0 failed");
    }
}

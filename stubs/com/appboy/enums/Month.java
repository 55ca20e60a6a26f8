// Stand-in for the Braze (Appboy) SDK's months (not served here): getMonth takes the zero-based
// month number, January = 0, and gives null outside 0..11.
package com.appboy.enums;

public enum Month {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

    public static Month getMonth(int value) {
        return value >= 0 && value < 12 ? values()[value] : null;
    }
}

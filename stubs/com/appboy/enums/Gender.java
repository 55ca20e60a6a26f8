// Stand-in for the Braze (Appboy) SDK's gender values (not served here).
package com.appboy.enums;

public enum Gender { MALE, FEMALE, UNKNOWN }

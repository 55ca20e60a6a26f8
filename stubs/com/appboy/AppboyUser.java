// Stand-in for the Braze (Appboy) SDK's user (not served here): keeps the attributes on the device.
package com.appboy;

import com.appboy.enums.Gender;
import com.appboy.enums.Month;
import java.util.HashMap;
import java.util.Map;

/**
 * Setters only store values and return nothing, whereas Braze's return a boolean and record the
 * change for sending; custom attributes and the birth date have no getter.
 */
public class AppboyUser {
    private final String userId;
    private String firstName, lastName, email, language, country, avatarImageUrl;
    private Gender gender;
    private String dateOfBirth;
    private final Map<String, Object> customAttributes = new HashMap<>();

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() { return userId; }

    public String getFirstName() { return firstName; }

    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getLastName() { return lastName; }

    public void setLastName(String lastName) { this.lastName = lastName; }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    public String getLanguage() { return language; }

    public void setLanguage(String language) { this.language = language; }

    public String getCountry() { return country; }

    public void setCountry(String country) { this.country = country; }

    public String getAvatarImageUrl() { return avatarImageUrl; }

    public void setAvatarImageUrl(String avatarImageUrl) { this.avatarImageUrl = avatarImageUrl; }

    public Gender getGender() { return gender; }

    public void setGender(Gender gender) { this.gender = gender; }

    public void setDateOfBirth(int year, Month month, int day) {
        dateOfBirth = String.format(java.util.Locale.ROOT, "%04d-%02d-%02d", year, month.ordinal() + 1, day);
    }

    public void setCustomUserAttribute(String key, int value) {
        customAttributes.put(key, value);
    }

    public void setCustomUserAttribute(String key, String value) {
        customAttributes.put(key, value);
    }
}

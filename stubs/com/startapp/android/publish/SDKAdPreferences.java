/* Stand-in for StartApp's SDKAdPreferences: the audience the game states for its ads. */
package com.startapp.android.publish;

public class SDKAdPreferences {

    private int mAge;
    private Gender mGender;

    public SDKAdPreferences setAge(final int pAge) {
        this.mAge = pAge;
        return this;
    }

    public SDKAdPreferences setGender(final Gender pGender) {
        this.mGender = pGender;
        return this;
    }

    public enum Gender {
        MALE
    }
}

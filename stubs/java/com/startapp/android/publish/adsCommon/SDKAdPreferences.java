// Stand-in for the StartApp SDK (not served): the ad preferences handed to init.
package com.startapp.android.publish.adsCommon;

public class SDKAdPreferences {

    public enum Gender { FEMALE }

    public int age;
    public Gender gender;

    public SDKAdPreferences setAge(int age) {
        this.age = age;
        return this;
    }

    public SDKAdPreferences setGender(Gender gender) {
        this.gender = gender;
        return this;
    }

    @Override
    public String toString() {
        return "age=" + age + " gender=" + gender;
    }
}

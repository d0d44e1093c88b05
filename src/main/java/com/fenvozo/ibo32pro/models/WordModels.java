package com.fenvozo.ibo32pro.models;

/** The texts that the screens show in toasts. */
public class WordModels {
    public String put_pin_code = "Please enter the PIN code";
    public String pin_incorrect = "The PIN code is incorrect";

    public String getPut_pin_code() {
        return put_pin_code;
    }

    public String getPin_incorrect() {
        return pin_incorrect;
    }
}

/*
 * Callback AccountDlgFragment runs when its pay button is pressed.
 */
package com.fenvozo.ibo32pro.dlgfragment;

public interface AccountDlgFragment$PayButtonClickListener {
    void onPayButtonClicked();
}

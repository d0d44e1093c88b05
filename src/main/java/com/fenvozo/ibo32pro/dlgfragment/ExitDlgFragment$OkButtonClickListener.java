/*
 * Callbacks for the OK and Cancel buttons of ExitDlgFragment.
 */
package com.fenvozo.ibo32pro.dlgfragment;

public interface ExitDlgFragment$OkButtonClickListener {
    void onOkClick();

    void onCancelClick();
}

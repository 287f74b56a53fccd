/*
 * Default button callbacks for CommonDialog: each one dismisses the dialog it receives unless that
 * dialog is null, so subclasses override only the clicks they need.
 */
package com.torlatec.jycar.commons.dialog;

public abstract class CommonDialogListener {

    public void btnLeftClick(CommonDialog dialog) {
        if (dialog != null){
            dialog.dismiss();
        }
    }

    public void btnRightClick(CommonDialog dialog) {
        if (dialog != null){
            dialog.dismiss();
        }
    }

    public void btnRightClick(CommonDialog dialog, String name) {
        if (dialog != null){
            dialog.dismiss();
        }
    }
}

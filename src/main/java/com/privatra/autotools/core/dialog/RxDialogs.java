package com.privatra.autotools.core.dialog;

import android.content.Context;

import androidx.annotation.StringRes;

import com.privatra.autotools.R;
import com.privatra.theme.ThemeColorMaterialDialogBuilder;

import io.reactivex.Observable;

/**
 * Dialogs as Observables.
 */
public class RxDialogs {

    /**
     * Asks the question with OK and cancel buttons; emits true for OK, false for cancel or
     * dismissal, then completes.
     */
    public static Observable<Boolean> confirm(Context context, @StringRes int content) {
        return Observable.create(emitter -> new ThemeColorMaterialDialogBuilder(context)
                .content(content)
                .positiveText(R.string.confirm)
                .negativeText(R.string.text_cancel)
                .onPositive((dialog, which) -> {
                    emitter.onNext(true);
                    emitter.onComplete();
                })
                .dismissListener(dialog -> {
                    emitter.onNext(false);
                    emitter.onComplete();
                })
                .show());
    }
}

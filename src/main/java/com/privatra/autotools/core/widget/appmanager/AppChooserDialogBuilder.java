/*
 * Builds a themed dialog that lists apps in a full-size vertical RecyclerView and has OK and
 * Cancel buttons. Setting a single- or multi-choice callback shows the dialog and then starts the
 * adapter loading, so callers set a callback rather than calling show themselves. When OK is
 * pressed, the adapter's current selection goes to whichever callbacks are set.
 */
package com.privatra.autotools.core.widget.appmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.theme.ThemeColorMaterialDialogBuilder;
import com.privatra.utils.AppUtils;

import java.util.List;

public class AppChooserDialogBuilder extends ThemeColorMaterialDialogBuilder {
    private AppSingleChoiceCallback appSingleChoiceCallback;

    private AppMultiChoiceCallback appMultiChoiceCallback;

    AppSelectAdapter appSelectAdapter;

    public AppChooserDialogBuilder(Context context) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter is kept in a field so that notifySelected can read its selection after the
        // user presses OK.
        recyclerView.setAdapter(appSelectAdapter = new AppSelectAdapter(context));
        customView(recyclerView, true);
        positiveText(R.string.ok);
        negativeText(R.string.cancel);

        onPositive((dialog, which) -> {
            notifySelected();
        });
    }

    public interface AppSingleChoiceCallback {
        void onSelected(AppUtils.AppInfo mSelectedApp);
    }

    public interface AppMultiChoiceCallback {
        void onSelected(List<AppUtils.AppInfo> mSelectedApp);
    }

    /**
     * Shows the dialog first and then fills the list, so the app data loads while the dialog is
     * already on screen.
     */
    public AppChooserDialogBuilder setAppSingleChoiceCallback(AppSingleChoiceCallback appSingleChoiceCallback) {
        this.appSingleChoiceCallback = appSingleChoiceCallback;
        show();
        appSelectAdapter.loadDate();
        return this;
    }

    public AppChooserDialogBuilder setAppMultiChoiceCallback(AppMultiChoiceCallback appMultiChoiceCallback) {
        this.appMultiChoiceCallback = appMultiChoiceCallback;
        show();
        appSelectAdapter.loadDate();
        return this;
    }


    private void notifySelected() {
        if (appSingleChoiceCallback != null) {
            // Single choice reports only the app at position 0 of the adapter's selection.
            appSingleChoiceCallback.onSelected(appSelectAdapter.getAppOperator().getSelectAppByPostion(0));
        }
        // This check is separate from the one above, so both callbacks fire if both are set.
        if (appMultiChoiceCallback != null) {
            appMultiChoiceCallback.onSelected(appSelectAdapter.getAppOperator().getCurrentShowSelectAppInfo());
        }
    }
}

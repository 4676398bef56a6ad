/*
 * Fragment whose only content is a MessageView. Each call to onCreateView builds a new one from
 * the fragment's context and ignores the container and saved state.
 */
package com.privatra.widget.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class MessageFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MessageView messageView=new MessageView(getContext());
        return messageView;
    }
}

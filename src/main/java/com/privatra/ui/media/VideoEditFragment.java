package com.privatra.ui.media;

import androidx.fragment.app.Fragment;

/** The video page's edit tab (剪辑); the first commit gives it no content. */
public class VideoEditFragment extends Fragment {
}

package com.download.library;

public final class R {
    private R() {}

    public static final class xml {
        public static final int download_files_public = 2132082691;

        private xml() {}
    }

    public static final class string {
        public static final int download_click_open = 2131886318;
        public static final int download_coming_soon_download = 2131886319;
        public static final int download_current_downloaded_length = 2131886320;
        public static final int download_current_downloading_progress = 2131886321;
        public static final int download_download_fail = 2131886322;
        public static final int download_file_download = 2131886323;
        public static final int download_paused = 2131886325;
        public static final int download_tips = 2131886326;
        public static final int download_trickter = 2131886327;

        private string() {}
    }
}

package com.xw.repo.supl;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int spl_collapseThreshold = 2130969145;
        public static final int spl_disableSliding = 2130969146;
        public static final int spl_expandThreshold = 2130969147;

        private attr() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820585;

        private string() {
        }
    }

    public static final class styleable {
        public static final int SlidingUpPanelLayout_spl_collapseThreshold = 0;
        public static final int SlidingUpPanelLayout_spl_disableSliding = 1;
        public static final int SlidingUpPanelLayout_spl_expandThreshold = 2;
        public static final int SlidingUpPanelLayout_umanoAnchorPoint = 3;
        public static final int SlidingUpPanelLayout_umanoClipPanel = 4;
        public static final int SlidingUpPanelLayout_umanoDragView = 5;
        public static final int SlidingUpPanelLayout_umanoFadeColor = 6;
        public static final int SlidingUpPanelLayout_umanoFlingVelocity = 7;
        public static final int SlidingUpPanelLayout_umanoInitialState = 8;
        public static final int SlidingUpPanelLayout_umanoOverlay = 9;
        public static final int SlidingUpPanelLayout_umanoPanelHeight = 10;
        public static final int SlidingUpPanelLayout_umanoParallaxOffset = 11;
        public static final int SlidingUpPanelLayout_umanoScrollInterpolator = 12;
        public static final int SlidingUpPanelLayout_umanoScrollableView = 13;
        public static final int SlidingUpPanelLayout_umanoShadowHeight = 14;
        public static final int[] SlidingUpPanelLayout = {com.ValriNo.R.attr.spl_collapseThreshold, com.ValriNo.R.attr.spl_disableSliding, com.ValriNo.R.attr.spl_expandThreshold, com.ValriNo.R.attr.umanoAnchorPoint, com.ValriNo.R.attr.umanoClipPanel, com.ValriNo.R.attr.umanoDragView, com.ValriNo.R.attr.umanoFadeColor, com.ValriNo.R.attr.umanoFlingVelocity, com.ValriNo.R.attr.umanoInitialState, com.ValriNo.R.attr.umanoOverlay, com.ValriNo.R.attr.umanoPanelHeight, com.ValriNo.R.attr.umanoParallaxOffset, com.ValriNo.R.attr.umanoScrollInterpolator, com.ValriNo.R.attr.umanoScrollableView, com.ValriNo.R.attr.umanoShadowHeight};

        private styleable() {
        }
    }
}

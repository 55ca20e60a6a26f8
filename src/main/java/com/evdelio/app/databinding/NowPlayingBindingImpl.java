/*
 * Pushes now-playing state into a screen layout: twelve setters each store a value, mark one bit
 * in mDirtyFlags and request a rebind, and executeBindings later copies the marked values into the
 * views. The flag word is shared under a lock on this, and executeBindings snapshots and zeroes
 * it, so it only touches views whose own bit or the full-refresh bit 0x1000 is set. setVariable
 * routes numeric variable ids to those same setters. A reusable OnClickListenerImpl wraps the
 * caller's click listener for the skip button, and Boolean inputs are unboxed with null read as
 * false before they reach the visible adapter.
 */
package com.evdelio.app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class NowPlayingBindingImpl extends NowPlayingBinding  {

    /**
     * No layouts are included, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each of these view ids to its slot in the array built by mapBindings. Slots 11 to
        // 17 are reached by id here, and the remaining slots 0 to 10 are found through their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 11);
        sViewsWithIds.put(R.id.guide_top, 12);
        sViewsWithIds.put(R.id.guide_end, 13);
        sViewsWithIds.put(R.id.guide_bottom, 14);
        sViewsWithIds.put(R.id.rl_track_image, 15);
        sViewsWithIds.put(R.id.balloon, 16);
        sViewsWithIds.put(R.id.guideline, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the progress bar are held here rather than in NowPlayingBinding, and both
     * receive their visibility from executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Bit set of pending changes, one bit per variable, as listed in the mapping at the end of the
     * class. The value -1 marks every bit until the constructor's invalidateAll replaces it with
     * 0x1000. Every read and write in this class happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    public NowPlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 to 17, which matches the highest index used by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NowPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapBindings has located the tagged views, their tags are cleared so that they no
        // longer hold binding markers.
        this.clMessage.setTag(null);
        this.clSkipSong.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.skipSong.setTag(null);
        this.skipSongsCard.setTag(null);
        this.skipSongsInfoMessage.setTag(null);
        this.trackAlbum.setTag(null);
        this.trackArtist.setTag(null);
        this.trackImage.setTag(null);
        this.trackTitle.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first pass can reach
        // all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Every mask tested in
                // executeBindings includes 0x1000, so this single bit rebinds every view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before the constructor runs
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared one by one. An unknown id returns false and changes nothing, and a
        // value of the wrong type fails its cast with ClassCastException.
        if (6 == variableId) {
            setArtwork((Bitmap) variable);
        }
        else if (68 == variableId) {
            setMessageInfo((String) variable);
        }
        else if (57 == variableId) {
            setIsNowPlaying((Boolean) variable);
        }
        else if (117 == variableId) {
            setShowSkipSong((Boolean) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setArtist((String) variable);
        }
        else if (3 == variableId) {
            setAlbum((String) variable);
        }
        else if (137 == variableId) {
            setWaitingForNextSong((Boolean) variable);
        }
        else if (14 == variableId) {
            setCanSkip((Boolean) variable);
        }
        else if (129 == variableId) {
            setTitle((String) variable);
        }
        else if (71 == variableId) {
            setMustShow((Boolean) variable);
        }
        else if (106 == variableId) {
            setShowMessage((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArtwork(@Nullable android.graphics.Bitmap Artwork) {
        // Stores the value, marks bit 0x1 under the lock, notifies property id 6 and schedules a
        // rebind. Each setter below repeats these four steps with its own bit and id.
        this.mArtwork = Artwork;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMessageInfo(@Nullable String MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsNowPlaying(@Nullable Boolean IsNowPlaying) {
        this.mIsNowPlaying = IsNowPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setShowSkipSong(@Nullable Boolean ShowSkipSong) {
        this.mShowSkipSong = ShowSkipSong;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setArtist(@Nullable String Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAlbum(@Nullable String Album) {
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setWaitingForNextSong(@Nullable Boolean WaitingForNextSong) {
        this.mWaitingForNextSong = WaitingForNextSong;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setCanSkip(@Nullable Boolean CanSkip) {
        this.mCanSkip = CanSkip;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setMustShow(@Nullable Boolean MustShow) {
        this.mMustShow = MustShow;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setShowMessage(@Nullable Boolean ShowMessage) {
        this.mShowMessage = ShowMessage;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A setter that runs during this
        // pass therefore sets fresh bits for a later pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once. Each unboxed local stays false when its bit is clear,
        // but it is only applied to a view under that same mask.
        android.graphics.Bitmap artwork = mArtwork;
        boolean androidxDatabindingViewDataBindingSafeUnboxWaitingForNextSong = false;
        java.lang.String messageInfo = mMessageInfo;
        java.lang.Boolean isNowPlaying = mIsNowPlaying;
        java.lang.Boolean showSkipSong = mShowSkipSong;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String artist = mArtist;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowMessage = false;
        java.lang.String album = mAlbum;
        java.lang.Boolean waitingForNextSong = mWaitingForNextSong;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotWaitingForNextSong = false;
        android.graphics.drawable.Drawable canSkipSkipSongAndroidDrawableIcSkipSongSkipSongAndroidDrawableIcSkipSongDisabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNowPlaying = false;
        java.lang.Boolean canSkip = mCanSkip;
        boolean androidxDatabindingViewDataBindingSafeUnboxMustShow = false;
        java.lang.String title = mTitle;
        java.lang.Boolean mustShow = mMustShow;
        java.lang.Boolean showMessage = mShowMessage;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSkipSong = false;

        // Each block runs only when its variable's bit or the full-refresh bit is set. For
        // example, after setShowSkipSong alone the flags are 0x8, and 0x8 & 0x1008 is nonzero, so
        // only clSkipSong is updated below.
        if ((dirtyFlags & 0x1004L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsNowPlaying = androidx.databinding.ViewDataBinding.safeUnbox(isNowPlaying);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowSkipSong = androidx.databinding.ViewDataBinding.safeUnbox(showSkipSong);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // With a null listener the local stays null, and the skip button's click listener is
            // set to null below.
            if (listener != null) {
                // reuse the click wrapper between rebinds
                if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
                    this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null listener setValue returns the wrapper itself, so the view
                // receives the same wrapper object on every pass with only its target swapped.
                listenerOnClickAndroidViewViewOnClickListener = this.mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxWaitingForNextSong = androidx.databinding.ViewDataBinding.safeUnbox(waitingForNextSong);
            // The second value is the negation of the first, so the progress bar and the skip
            // button get opposite flags. A null waitingForNextSong gives false for the progress
            // bar and true for the button.
            androidxDatabindingViewDataBindingSafeUnboxNotWaitingForNextSong = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxWaitingForNextSong);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // A null canSkip unboxes to false, which picks ic_skip_song_disabled.
            boolean androidxDatabindingViewDataBindingSafeUnboxCanSkip = androidx.databinding.ViewDataBinding.safeUnbox(canSkip);
            if ((dirtyFlags & 0x1100L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxCanSkip) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Both drawables are loaded with the skip button's own context.
            canSkipSkipSongAndroidDrawableIcSkipSongSkipSongAndroidDrawableIcSkipSongDisabled = ((androidxDatabindingViewDataBindingSafeUnboxCanSkip) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(skipSong.getContext(), R.drawable.ic_skip_song)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(skipSong.getContext(), R.drawable.ic_skip_song_disabled)));
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxMustShow = androidx.databinding.ViewDataBinding.safeUnbox(mustShow);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowMessage = androidx.databinding.ViewDataBinding.safeUnbox(showMessage);
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {
            // View writes start only after all values are computed. Each write is guarded by the
            // same mask as its computation, so a default false from a skipped block is never
            // applied.
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.clMessage, androidxDatabindingViewDataBindingSafeUnboxShowMessage);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.clSkipSong, androidxDatabindingViewDataBindingSafeUnboxShowSkipSong);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // mustShow drives the visibility of the whole root layout.
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxMustShow);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxWaitingForNextSong);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.skipSong, androidxDatabindingViewDataBindingSafeUnboxNotWaitingForNextSong);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.skipSong.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.skipSong, canSkipSkipSongAndroidDrawableIcSkipSongSkipSongAndroidDrawableIcSkipSongDisabled);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.skipSongsCard, androidxDatabindingViewDataBindingSafeUnboxIsNowPlaying);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipSongsInfoMessage, messageInfo);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackAlbum, album);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, artist);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            // artwork can be null here, and how a null bitmap is shown is left to setTrackArtwork.
            com.evdelio.app.util.BindingAdapters.setTrackArtwork(this.trackImage, artwork);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, title);
        }
    }

    /**
     * Forwards clicks to a replaceable target, so one listener object can stay installed on the
     * view across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the result go straight to setOnClickListener
            // to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Whenever executeBindings installs this wrapper, value is non-null, because setValue
            // only returns this for a non-null argument.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): artwork
        flag 1 (0x2L): messageInfo
        flag 2 (0x4L): isNowPlaying
        flag 3 (0x8L): showSkipSong
        flag 4 (0x10L): listener
        flag 5 (0x20L): artist
        flag 6 (0x40L): album
        flag 7 (0x80L): waitingForNextSong
        flag 8 (0x100L): canSkip
        flag 9 (0x200L): title
        flag 10 (0x400L): mustShow
        flag 11 (0x800L): showMessage
        flag 12 (0x1000L): null
        flag 13 (0x2000L): canSkip false
        flag 14 (0x4000L): canSkip true
    flag mapping end*/
}

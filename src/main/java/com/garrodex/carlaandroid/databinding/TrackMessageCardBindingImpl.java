/*
 * Binds one SupportProgress onto a support-message tracking card. The card shows the message text
 * and creation time, three step rows for the REVIEWING, RECEIVED and SOLVED statuses, and a
 * reviewer name, description and photo. setProgress stores the value, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears mDirtyFlags under the object lock, derives every view value from the current progress,
 * and writes the views only when bit 0x1 or 0x2 was pending. mDirtyFlags is the state these calls
 * share, and every access to it except the field initializer goes through synchronized blocks.
 */
package com.garrodex.carlaandroid.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.CenterMode;
import com.garrodex.carlaandroid.models.contact_us.SupportProgress;
import com.garrodex.carlaandroid.models.contact_us.SupportStatus;
import com.garrodex.carlaandroid.utils.BindingAdapters;

/**
 * Views reach this class through the superclass fields. Whether anything is written in a bind pass
 * depends only on dirty bits 0x1 and 0x2.
 */
public class TrackMessageCardBindingImpl extends TrackMessageCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to binding-array slots 13 to 21 for views that receive no bound value.
        // Slots 0 to 12 belong to the root and to the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.trackYourMessageTitle, 13);
        sViewsWithIds.put(R.id.animationView, 14);
        sViewsWithIds.put(R.id.messageContentLayout, 15);
        sViewsWithIds.put(R.id.timeTextDot, 16);
        sViewsWithIds.put(R.id.youSentMessageText, 17);
        sViewsWithIds.put(R.id.reviewerProfileLayout, 18);
        sViewsWithIds.put(R.id.refreshMessageStateButton, 19);
        sViewsWithIds.put(R.id.refleshText, 20);
        sViewsWithIds.put(R.id.refreshStateImage, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrackMessageCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 22 slots, indices 0 to 21. The count must stay one above
        // the highest slot used here or in sViewsWithIds, or slot 21 could not be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TrackMessageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass constructor's parameter order, each one picking that
        // view's slot; for example, slot 14 is the Lottie animation view. A local field count of 0
        // means no observable fields are watched, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing the tags removes the lookup markers that mapBindings used to find these views,
        // so they are not left on the views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageContent.setTag(null);
        this.messageStateBackgroundColor.setTag(null);
        this.messageStateDescriptionText.setTag(null);
        this.messageStateText.setTag(null);
        this.reviewerBackgroundColor.setTag(null);
        this.reviewerDescriptionText.setTag(null);
        this.reviewerProfile.setTag(null);
        this.reviewerText.setTag(null);
        this.timeText.setTag(null);
        this.youHaveAResponseBackgroundColor.setTag(null);
        this.youHaveAResponseText.setTag(null);
        this.youHaveAResponseTextDescriptionText.setTag(null);
        // setRootTag registers this binding on the root so a later binding lookup for that view
        // finds it. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. Bit 0x2 alone makes
                // executeBindings recompute and write every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setProgress or invalidateAll call until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 56 is handled here, the same id setProgress notifies. A value that is not a
        // SupportProgress throws ClassCastException on the cast, and any other id returns false.
        if (56 == variableId) {
            setProgress((SupportProgress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable SupportProgress progress) {
        // The field is written before the dirty bit, so a bind pass that reads mProgress after
        // taking the flags sees the new value. Null is accepted: every status test is then false,
        // so all three steps take the off drawable and the pending color.
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 56 first; requestRebind then schedules executeBindings rather
        // than writing the views right away.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setProgress that runs during this
        // pass then sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        SupportProgress progress = mProgress;
        String progressCreated = null;
        String progressAgentImage = null;
        SupportStatus progressStatus = null;
        String progressMessage = null;
        String progressAgentName = null;
        String reviewerTextString = null;
        String reviewerDescriptionTextString = null;
        boolean booleanReviewing = false;
        boolean booleanReceived = false;
        boolean booleanSolved = false;
        int reviewerTextColor = 0;
        int reviewerDescriptionTextColor = 0;
        Drawable reviewerBackgroundDrawable = null;
        int messageStateTextColor = 0;
        int messageStateDescriptionTextColor = 0;
        Drawable messageStateBackgroundDrawable = null;
        int reviewerProfileVisibility = 0;
        Drawable youHaveAResponseBackgroundDrawable = null;
        int youHaveAResponseTextColor = 0;
        int youHaveAResponseTextDescriptionTextColor = 0;

        // Mask 0x3 covers both setProgress (0x1) and invalidateAll (0x2). Without either bit, the
        // derived values keep their zero and null defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null progress, the message, time, status and agent image all stay null,
                // so none of the status comparisons below match.
                if (progress != null) {
                    // read progress.message
                    progressMessage = progress.getMessage();
                    // read progress.created
                    progressCreated = progress.getCreated();
                    // read progress.status
                    progressStatus = progress.getStatus();
                    // read progress.agentImage
                    progressAgentImage = progress.getAgentImage();
                }


                // read progress.status == SupportStatus.REVIEWING
                booleanReviewing = (progressStatus) == (SupportStatus.REVIEWING);
                // read progress.status == SupportStatus.RECEIVED
                booleanReceived = (progressStatus) == (SupportStatus.RECEIVED);
                // read progress.status == SupportStatus.SOLVED
                booleanSolved = (progressStatus) == (SupportStatus.SOLVED);
            // Each status test marks the branch it took in extra bits. Of these bits, only 0x1000
            // is tested later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanReviewing) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: status RECEIVED sets 0x8, 0x200, 0x800, 0x2000, 0x8000 and 0x80000. Any
                // other status, including null, sets the complementary bits, among them 0x1000,
                // which enables the agent-name text below.
                if(booleanReceived) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanSolved) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read booleanReviewing ? @color/textBlack : @color/pending_color
                reviewerTextColor = booleanReviewing ? getColorFromResource(reviewerText, R.color.textBlack) : getColorFromResource(reviewerText, R.color.pending_color);
                // read booleanReviewing ? @color/textBlack : @color/pending_color
                reviewerDescriptionTextColor = booleanReviewing ? getColorFromResource(reviewerDescriptionText, R.color.textBlack) : getColorFromResource(reviewerDescriptionText, R.color.pending_color);
                // read booleanReviewing ? @drawable/track_message_on_step : @drawable/track_message_off_step
                reviewerBackgroundDrawable = booleanReviewing ? AppCompatResources.getDrawable(reviewerBackgroundColor.getContext(), R.drawable.track_message_on_step) : AppCompatResources.getDrawable(reviewerBackgroundColor.getContext(), R.drawable.track_message_off_step);
                // read booleanReceived ? @color/textBlack : @color/pending_color
                messageStateTextColor = booleanReceived ? getColorFromResource(messageStateText, R.color.textBlack) : getColorFromResource(messageStateText, R.color.pending_color);
                // read booleanReceived ? @string/assigned_agent_will_contact_you : @string/assigned_agent_will_contact_you_shortly
                reviewerDescriptionTextString = this.reviewerDescriptionText.getResources().getString(booleanReceived ? R.string.assigned_agent_will_contact_you : R.string.assigned_agent_will_contact_you_shortly);
                // read booleanReceived ? @color/textBlack : @color/pending_color
                messageStateDescriptionTextColor = booleanReceived ? getColorFromResource(messageStateDescriptionText, R.color.textBlack) : getColorFromResource(messageStateDescriptionText, R.color.pending_color);
                // read booleanReceived ? @drawable/track_message_on_step : @drawable/track_message_off_step
                messageStateBackgroundDrawable = booleanReceived ? AppCompatResources.getDrawable(messageStateBackgroundColor.getContext(), R.drawable.track_message_on_step) : AppCompatResources.getDrawable(messageStateBackgroundColor.getContext(), R.drawable.track_message_off_step);
                // read booleanReceived ? View.GONE : View.VISIBLE
                reviewerProfileVisibility = booleanReceived ? View.GONE : View.VISIBLE;
                // read booleanSolved ? @drawable/track_message_on_step : @drawable/track_message_off_step
                youHaveAResponseBackgroundDrawable = AppCompatResources.getDrawable(youHaveAResponseBackgroundColor.getContext(), booleanSolved ? R.drawable.track_message_on_step : R.drawable.track_message_off_step);
                // read booleanSolved ? @color/textBlack : @color/pending_color
                youHaveAResponseTextColor = booleanSolved ? getColorFromResource(youHaveAResponseText, R.color.textBlack) : getColorFromResource(youHaveAResponseText, R.color.pending_color);
                // read booleanSolved ? @color/textBlack : @color/pending_color
                youHaveAResponseTextDescriptionTextColor = booleanSolved ? getColorFromResource(youHaveAResponseTextDescriptionText, R.color.textBlack) : getColorFromResource(youHaveAResponseTextDescriptionText, R.color.pending_color);
        }
        // 0x1000L is set when the status is not RECEIVED
        if ((dirtyFlags & 0x1000L) != 0) {



                // The agent name is read only on this path. It is passed with String.format into
                // the name_assigned string resource; a null progress passes a null name.
                if (progress != null) {
                    // read progress.agentName
                    progressAgentName = progress.getAgentName();
                }


                // read @string/name_assigned
                reviewerTextString = String.format(reviewerText.getResources().getString(R.string.name_assigned), progressAgentName);
        }
        // When the status is RECEIVED, the text just built is replaced by R.string.review.
        // Example: REVIEWING sets 0x1000 and keeps the formatted name, while RECEIVED skips that
        // block and takes the review string.
        if ((dirtyFlags & 0x3L) != 0) {

                if(booleanReceived) {
                    // read @string/review
                    reviewerTextString = reviewerText.getResources().getString(R.string.review);
                }
        }
        else {
                // Without bit 0x1 or 0x2 nothing is written below, so this null never reaches the
                // view.
                reviewerTextString = null;
        }


        // Every bound view is written in one block from the values derived above, so a single
        // setProgress refreshes the whole card.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.messageContent, progressMessage);
            ImageViewBindingAdapter.setImageDrawable(this.messageStateBackgroundColor, messageStateBackgroundDrawable);
            this.messageStateDescriptionText.setTextColor(messageStateDescriptionTextColor);
            this.messageStateText.setTextColor(messageStateTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.reviewerBackgroundColor, reviewerBackgroundDrawable);
            this.reviewerDescriptionText.setTextColor(reviewerDescriptionTextColor);
            TextViewBindingAdapter.setText(this.reviewerDescriptionText, reviewerDescriptionTextString);
            // GONE when the status is RECEIVED and VISIBLE for every other status, including null.
            this.reviewerProfile.setVisibility(reviewerProfileVisibility);
            Drawable reviewerProfileDrawableNull = null;
            // The photo is loaded from progressAgentImage even when the profile was just hidden.
            // Both drawable arguments are passed as null, with CenterMode.CENTER_INSIDE.
            BindingAdapters.loadImage(this.reviewerProfile, progressAgentImage, reviewerProfileDrawableNull, reviewerProfileDrawableNull, CenterMode.CENTER_INSIDE);
            this.reviewerText.setTextColor(reviewerTextColor);
            TextViewBindingAdapter.setText(this.reviewerText, reviewerTextString);
            TextViewBindingAdapter.setText(this.timeText, progressCreated);
            ImageViewBindingAdapter.setImageDrawable(this.youHaveAResponseBackgroundColor, youHaveAResponseBackgroundDrawable);
            this.youHaveAResponseText.setTextColor(youHaveAResponseTextColor);
            this.youHaveAResponseTextDescriptionText.setTextColor(youHaveAResponseTextDescriptionTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

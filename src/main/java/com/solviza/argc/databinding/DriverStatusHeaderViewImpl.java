/*
 * Fills the driver status header from one MachineDriver. setDriver stores the driver and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. A queued rebind then runs executeBindings, which
 * snapshots and clears the bits, copies the driver's strings, and sets seven texts, five images,
 * two visibility toggles and the status background in one pass. Audit status picks the branch: 0
 * or null gives green_accept, 1 gives red_reject and passes true for mboundView3, and any other
 * value gives orange_wait and passes true for mboundView2. A null source shows the none string.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.bean.MachineDriver;
import com.solviza.binding.BindingAdapters;

public class DriverStatusHeaderViewImpl extends DriverStatusHeaderView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a bound expression take slots 17 to 29 from these ids, while slots 0 to 16
        // hold the views the bindings write to; that gives the 30 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vgStatus, 17);
        sViewsWithIds.put(R.id.tvRejectReasonLabel, 18);
        sViewsWithIds.put(R.id.btnReapply, 19);
        sViewsWithIds.put(R.id.viewDivider, 20);
        sViewsWithIds.put(R.id.tvPhoneLabel, 21);
        sViewsWithIds.put(R.id.tvIdCardLabel, 22);
        sViewsWithIds.put(R.id.tvDriveLicenseLabel, 23);
        sViewsWithIds.put(R.id.tvArtelLabel, 24);
        sViewsWithIds.put(R.id.tvWorkTypeLabel, 25);
        sViewsWithIds.put(R.id.viewDivider2, 26);
        sViewsWithIds.put(R.id.tvIdCardPhotoLabel, 27);
        sViewsWithIds.put(R.id.tvDriveLicensePhotoLabel, 28);
        sViewsWithIds.put(R.id.viewDivider3, 29);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 2 has no id, so no public field exposes it; executeBindings toggles it by audit status.
     */
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;

    public DriverStatusHeaderViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DriverStatusHeaderViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field order must match the superclass's parameter order; for example,
        // btnReapply comes from slot 19 and tvStatus from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[19]
            , (ImageView) bindings[5]
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[24]
            , (TextView) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[28]
            , (TextView) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (FrameLayout) bindings[17]
            , (View) bindings[20]
            , (View) bindings[26]
            , (View) bindings[29]
            );
        // Clears tags on every view in slots 0 to 16; the id-mapped slots 17 to 29 are left
        // untouched.
        this.ivAvatar.setTag(null);
        this.ivDriveLicenseBack.setTag(null);
        this.ivDriveLicenseFront.setTag(null);
        this.ivIdCardBack.setTag(null);
        this.ivIdCardFront.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvArtel.setTag(null);
        this.tvDriveLicense.setTag(null);
        this.tvIdCard.setTag(null);
        this.tvName.setTag(null);
        this.tvPersonInfo.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRejectReason.setTag(null);
        this.tvStatus.setTag(null);
        this.tvWorkType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with the driver bit 0x1 it forms the 0x3
                // mask that gates every view update in executeBindings. When called from the
                // constructor, it also replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 is the only id routed to setDriver, and setDriver announces the same id; any other
        // id returns false.
        if (53 == variableId) {
            setDriver((MachineDriver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriver(@Nullable MachineDriver driver) {
        this.mDriver = driver;
        synchronized(this) {
            // Bit 0x1 is ORed in under the lock, so it joins any bits already pending instead of
            // replacing them. The driver is stored before this, so the queued rebind reads the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a driver mutated in place reaches the views only
        // through another setDriver or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setDriver arriving during this pass
        // sets fresh bits and queues another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MachineDriver driver = mDriver;
        String driverDrivingNumber = null;
        String driverWorkingTime = null;
        String driverDrivingFaceImg = null;
        String driverIdNumber = null;
        String driverIdFaceImg = null;
        String driverMachineryOperatorImg = null;
        String driverProcessNames = null;
        String driverIdBackImg = null;
        String driverMachineryOperatorName = null;
        String driverSource = null;
        String driverMachineryOperatorPhone = null;
        String driverAuditFailedReson = null;
        String driverDrivingBackImg = null;
        int driverAuditStatusValue = 0;
        boolean driverSourceIsNull = false;
        boolean driverAuditStatusEquals1 = false;
        boolean driverAuditStatusNotEquals1 = false;

        // Without 0x1 or 0x2 nothing is read from the driver. With a null driver, every string
        // stays null and the status unboxes to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer driverAuditStatus = null;
            if (driver != null) {
                driverDrivingNumber = driver.drivingNumber;
                driverWorkingTime = driver.workingTime;
                driverDrivingFaceImg = driver.drivingFaceImg;
                driverIdNumber = driver.idNumber;
                driverIdFaceImg = driver.idFaceImg;
                driverAuditStatus = driver.auditStatus;
                driverMachineryOperatorImg = driver.machineryOperatorImg;
                driverProcessNames = driver.processNames;
                driverIdBackImg = driver.idBackImg;
                driverMachineryOperatorName = driver.machineryOperatorName;
                driverSource = driver.source;
                driverMachineryOperatorPhone = driver.machineryOperatorPhone;
                driverAuditFailedReson = driver.auditFailedReson;
                driverDrivingBackImg = driver.drivingBackImg;
            }
            // safeUnbox turns a null status into 0, so a missing status takes the same path as
            // status 0.
            driverAuditStatusValue = ViewDataBinding.safeUnbox(driverAuditStatus);
            driverSourceIsNull = driverSource == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the source branch: 0x8 for null, 0x4 otherwise.
                dirtyFlags |= driverSourceIsNull ? 0x8L : 0x4L;
            }
            driverAuditStatusEquals1 = driverAuditStatusValue == 1;
            driverAuditStatusNotEquals1 = driverAuditStatusValue != 1;
            // 0x10 marks a status other than 1 and is read by the colour choice below; 0x20 marks
            // status 1.
            if ((dirtyFlags & 0x3L) != 0) {
                if (driverAuditStatusEquals1) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 0x80 marks a status other than 1 and feeds mboundView2's visibility; 0x40 marks
            // status 1.
            if ((dirtyFlags & 0x3L) != 0) {
                if (driverAuditStatusNotEquals1) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null source, including one from a null driver, is replaced with the none string
            // for tvArtel.
            if (driverSourceIsNull) {
                driverSource = tvArtel.getResources().getString(R.string.none);
            }
        }
        else {
            driverSource = null;
        }
        // the pending-review frame is shown for statuses other than 0 and 1
        boolean mboundView2Visible = (dirtyFlags & 0x80L) != 0 && driverAuditStatusValue != 0;
        int tvStatusColor = 0;
        // Example: status 0 sets 0x10 and picks green_accept, and status 2 sets 0x10 and picks
        // orange_wait. Status 1 skips this block and leaves the colour at 0 until the red override
        // below.
        if ((dirtyFlags & 0x10L) != 0) {
            boolean driverAuditStatusEquals0 = driverAuditStatusValue == 0;
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= driverAuditStatusEquals0 ? 0x200L : 0x100L;
            }
            if (driverAuditStatusEquals0) {
                tvStatusColor = ViewDataBinding.getColorFromResource(tvStatus, R.color.green_accept);
            }
            else {
                tvStatusColor = ViewDataBinding.getColorFromResource(tvStatus, R.color.orange_wait);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Status 1 is the only case that reaches here with the colour still 0; it also forces
            // mboundView2 off.
            if (driverAuditStatusEquals1) {
                tvStatusColor = ViewDataBinding.getColorFromResource(tvStatus, R.color.red_reject);
            }
            if (!driverAuditStatusNotEquals1) {
                mboundView2Visible = false;
            }
        }
        else {
            // When neither bit is set, no view is touched below, so these values are never
            // applied.
            mboundView2Visible = false;
            tvStatusColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar is the only image that passes true as the third argument; all five pass 0
            // and null for the last two.
            BindingAdapters.setImg(this.ivAvatar, driverMachineryOperatorImg, true, 0, null);
            BindingAdapters.setImg(this.ivDriveLicenseBack, driverDrivingBackImg, false, 0, null);
            BindingAdapters.setImg(this.ivDriveLicenseFront, driverDrivingFaceImg, false, 0, null);
            BindingAdapters.setImg(this.ivIdCardBack, driverIdBackImg, false, 0, null);
            BindingAdapters.setImg(this.ivIdCardFront, driverIdFaceImg, false, 0, null);
            BindingAdapters.visibleOrGone(this.mboundView2, mboundView2Visible);
            BindingAdapters.visibleOrGone(this.mboundView3, driverAuditStatusEquals1);
            TextViewBindingAdapter.setText(this.tvArtel, driverSource);
            TextViewBindingAdapter.setText(this.tvDriveLicense, driverDrivingNumber);
            TextViewBindingAdapter.setText(this.tvIdCard, driverIdNumber);
            TextViewBindingAdapter.setText(this.tvName, driverMachineryOperatorName);
            TextViewBindingAdapter.setText(this.tvPersonInfo, driverWorkingTime);
            TextViewBindingAdapter.setText(this.tvPhone, driverMachineryOperatorPhone);
            TextViewBindingAdapter.setText(this.tvRejectReason, driverAuditFailedReson);
            // The status colour becomes a ColorDrawable background rather than a text colour.
            // Every status that reaches here has picked one of the three colours.
            ViewBindingAdapter.setBackground(this.tvStatus, Converters.convertColorToDrawable(tvStatusColor));
            TextViewBindingAdapter.setText(this.tvWorkType, driverProcessNames);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driver
        flag 1 (0x2L): null
        higher flags: branches of driver.source and driver.auditStatus
    flag mapping end*/
}

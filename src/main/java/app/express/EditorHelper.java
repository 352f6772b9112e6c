/*
 * Bundles unrelated helpers that share only the final type code. The helpers cover tab-indicator
 * geometry, deleting text around a collapsed cursor, and enqueuing a one-time topic-subscription
 * job. setIndicatorBounds measures both tabs with getTabBounds and blends their horizontal edges.
 * deleteSurroundingCodePoints first computes a range around the cursor, then widens it to cover
 * whole UnitSpan spans, and deletes only if at least one such span lies in it. get() and
 * getFlagValue() switch on type to choose their result, and the two ResultLogger methods do
 * nothing.
 */
package app.express;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.inputmethod.InputConnection;

import anim.Interpolation;
import kotlin.collections.CollectionsKt;
import com.rennolix.informer.workers.OtherWorkers$SubsUnsubsTopicRegsTask;
import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.A4;
import com.google.android.gms.internal.measurement.Z3;
import com.google.android.gms.internal.measurement.a4;
import com.google.android.gms.internal.measurement.b4;
import com.google.android.gms.internal.measurement.c4;
import com.google.android.gms.internal.measurement.d4;
import com.google.android.gms.internal.measurement.e4;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h4;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j4;
import com.google.android.gms.internal.measurement.k4;
import com.google.android.gms.internal.measurement.n4;
import com.google.android.gms.internal.measurement.p4;
import com.google.android.gms.internal.measurement.q4;
import com.google.android.gms.internal.measurement.t4;
import com.google.android.gms.internal.measurement.v4;
import com.google.android.gms.internal.measurement.w4;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.x4;
import com.google.android.gms.internal.measurement.y4;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.android.material.tabs.TabLayout;
import compat.RequestWrapper;
import concurrent.TaskExecutor;
import defaults.PrimaryInstance;
import diagnostics.ResultLogger;
import model.WorkSpecRecord;
import provider.InstanceProvider;
import supplier.StringSupplier;
import tabs.TabItemView;
import text.UnitSpan;
import tuples.NamedValue;
import ui.ViewMetrics;
import values.Operand;
import variants.Variant;
import work.DataBuilder;
import work.OneTimeRequest;
import work.OneTimeRequestBuilder;
import work.RequestBuilder;
import work.WorkConstraints;
import work.WorkData;
import workimpl.WorkScheduler;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class EditorHelper implements ValueSupplier, InstanceProvider, StringSupplier, ResultLogger {
    /**
     * Fixed at construction and read only by the switches in get() and getFlagValue(). Any code
     * that matches no case falls through to the default branch.
     */
    public final int type;


    public EditorHelper(int type) {
        this.type = type;
    }

    /**
     * Always sets type 20, so get() returns new Variant(1) and getFlagValue() takes its default
     * branch. The getClass() calls throw NullPointerException when either operand is null.
     */
    public EditorHelper(Operand first, Operand second) {
        this.type = 20;
        first.getClass();
        second.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Keeps the drawable's current top and bottom and replaces only its left and right edges. Each
     * edge is passed to Interpolation.lerp with the same fraction, pairing the first tab's value
     * with the second's. The float bounds are truncated to int before blending. A null view
     * measures as an empty rectangle at the origin, so it contributes edges at 0.
     */
    public void setIndicatorBounds(TabLayout tabLayout, View view, View view2, float fraction, Drawable drawable) {
        RectF tabBounds = getTabBounds(tabLayout, view);
        RectF tabBounds2 = getTabBounds(tabLayout, view2);
        drawable.setBounds(Interpolation.lerp((int) tabBounds.left, fraction, (int) tabBounds2.left), drawable.getBounds().top, Interpolation.lerp((int) tabBounds.right, fraction, (int) tabBounds2.right), drawable.getBounds().bottom);

    }

    public static RectF getTabBounds(TabLayout tabLayout, View view) {
        // A missing tab yields RectF(0, 0, 0, 0) rather than null, so callers never need a null
        // check.
        if (view == null) {
            return new RectF();
        }
        // Content-sized bounds are used only when the layout's indicator is not full width and the
        // view is a TabItemView. Every other view gets its full frame from the final return.
        if (!tabLayout.isTabIndicatorFullWidth() && (view instanceof TabItemView)) {
            // Bounds around the tab's content, at least 24dp wide
            TabItemView tabView = (TabItemView) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            int minWidth = (int) ViewMetrics.dpToPx(tabView.getContext(), 24);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            int left = tabView.getLeft();
            // Worked example: left 100 and right 300 give centerX 200. A content width of 50 then
            // gives halfWidth 25 and horizontal edges 175 to 225. Integer division means an odd
            // width such as 51 also yields halfWidth 25, so the result is 50 wide.
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            int halfWidth = contentWidth / 2;
            // The vertical extent is centred the same way as the horizontal one, using the content
            // height without any minimum.
            int contentTop = centerY - (contentHeight / 2);
            int contentBottom = (contentHeight / 2) + centerY;
            return new RectF(centerX - halfWidth, contentTop, centerX + halfWidth, contentBottom);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Returns true only when text was actually deleted. It needs a non-null editable and
     * connection, non-negative lengths, and a collapsed selection (start equals end). If any of
     * these fails, or if no UnitSpan overlaps the computed range, it returns false and leaves the
     * text unchanged. With inCodePoints set, the lengths count code points; otherwise they count
     * chars.
     */
    public static boolean deleteSurroundingCodePoints(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        boolean deleted = false;
        if (editable != null && inputConnection != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Selection.getSelectionStart and getSelectionEnd return -1 when the editable has no
            // selection, and a non-empty selection is also rejected here.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                if (inCodePoints) {
                    // Walk back over code points; an unpaired surrogate makes the start invalid (-1)
                    int remainingBefore = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    startSearch:
                    {
                        if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                            invalidStart:
                            while (true) {
                                // Walking backwards, a low surrogate sets pendingLowSurrogate, and
                                // the next char back must be a high surrogate; the pair then
                                // counts as one code point. Trace for "a" plus one emoji, cursor
                                // at 3, beforeLength 1: index 2 is a low surrogate, index 1 is its
                                // high surrogate, remainingBefore drops to 0, and the start is 1.
                                boolean pendingLowSurrogate = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break startSearch;
                                    }
                                    // Running past index 0 with count still left clamps the start
                                    // to 0. This is refused if a low surrogate is still waiting
                                    // for its partner.
                                    if (--selectionStart < 0) {
                                        if (pendingLowSurrogate) {
                                            break invalidStart;
                                        }
                                        selectionStart = 0;
                                        break startSearch;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    if (pendingLowSurrogate) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    // Walking backwards, a high surrogate met before any low
                                    // surrogate has no partner after it, so the range is invalid.
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidStart;
                                    }
                                    pendingLowSurrogate = true;
                                }
                            }
                        }
                        // Reached only through break invalidStart or when the bounds check above
                        // fails; -1 marks the start as unusable.
                        selectionStart = -1;
                    }
                    // Walk forward over code points; an unpaired surrogate makes the end invalid (-1)
                    int remainingAfter = Math.max(afterLength, 0);
                    end = editable.length();
                    endSearch:
                    {
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd:
                            while (true) {
                                // Forward mirror of the backward walk: a high surrogate advances
                                // one char and requires the following char to be a low surrogate
                                // before the count drops.
                                boolean pendingHighSurrogate = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // The count is used up, so the range ends at the advanced
                                        // cursor position.
                                        end = selectionEnd;
                                        break endSearch;
                                    }
                                    // Hitting the end of the text with count left keeps end at
                                    // editable.length(), unless a high surrogate is still waiting
                                    // for its low surrogate.
                                    if (selectionEnd >= end) {
                                        if (pendingHighSurrogate) {
                                            break invalidEnd;
                                        }
                                        break endSearch;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if (pendingHighSurrogate) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    // Walking forwards, a low surrogate met first has no high
                                    // surrogate before it, so the end is invalid.
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    pendingHighSurrogate = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    // If either direction hit an unpaired surrogate, nothing is deleted and the
                    // method returns false.
                    if (selectionStart == -1 || end == -1) {
                        return deleted;
                    }
                } else {
                    // Char-unit mode only clamps to the text. For example, cursor 5 with
                    // beforeLength 10 gives start 0. This mode may cut through a surrogate pair.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                // getSpans returns the UnitSpan spans that overlap the range; only those spans
                // widen it in the loop below.
                UnitSpan[] spans = editable.getSpans(selectionStart, end, UnitSpan.class);
                if (spans != null && spans.length > 0) {
                    // Widen the range so that every touched span is deleted whole
                    for (UnitSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    // Clamps the widened range so that editable.delete stays within the current
                    // text.
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // Wrapping the delete in beginBatchEdit and endBatchEdit groups it as one
                    // batch for the input connection.
                    inputConnection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    inputConnection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    /**
     * Builds a one-time work request for OtherWorkers$SubsUnsubsTopicRegsTask with input keys
     * "mode" and "impactPref". The request carries the tag "subsUnsubsTopicRegs" and constraints
     * built from a fresh RequestWrapper, the code 2 and an empty content set. The delayed flag
     * adds a 4-second initial delay. The request is enqueued as unique work under the same name,
     * with policy code 1.
     */
    public static void enqueueTopicSubscriptionTask(final Context context, final String mode, final boolean impactPref, final boolean delayed) {
        final RequestBuilder builder = new OneTimeRequestBuilder(0, OtherWorkers$SubsUnsubsTopicRegsTask.class);
        final NamedValue[] entries = new NamedValue[2];
        entries[0] = new NamedValue("mode", mode);
        final Boolean impact = impactPref;
        entries[1] = new NamedValue("impactPref", impact);
        final DataBuilder dataBuilder = new DataBuilder(0);
        // Copies both named values into the DataBuilder. Note that put takes the value first and
        // the key second.
        for (int i = 0; i < 2; ++i) {
            final NamedValue entry = entries[i];
            final String key = (String) entry.name;
            dataBuilder.put(entry.value, key);
        }
        final WorkData inputData = dataBuilder.build();
        ((WorkSpecRecord) builder.spec).input = inputData;
        ((LinkedHashSet) builder.tags).add("subsUnsubsTopicRegs");
        final Object shared = RequestWrapper.shared;
        // The set stays empty, so the constraints receive an empty content set.
        final LinkedHashSet set = new LinkedHashSet<>();
        final RequestWrapper request = new RequestWrapper(null);
        final Set contentSet = CollectionsKt.toSet(set);
        final WorkConstraints constraints = new WorkConstraints(request, 2, false, false, false, false, -1L, -1L, contentSet);
        ((WorkSpecRecord) builder.spec).constraints = constraints;
        if (delayed) {
            final TimeUnit seconds = TimeUnit.SECONDS;
            ((WorkSpecRecord) builder.spec).initialDelay = seconds.toMillis(4L);
            // Rejects a delay that would overflow a long when added to the current wall-clock
            // time; the fixed 4000 ms delay is checked the same way.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= ((WorkSpecRecord) builder.spec).initialDelay) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!".toString());
            }
        }
        final OneTimeRequest workRequest = (OneTimeRequest) builder.build();
        WorkScheduler.getInstance(context).enqueueUniqueWork("subsUnsubsTopicRegs", 1, workRequest);
    }

    /**
     * Only bit 0x8 of flags matters, and it selects the delayed variant; impactPref is always
     * false. For example, flags 9 (binary 1001) enqueue with the delay, while flags 7 enqueue
     * without it.
     */
    public static void enqueueTopicSubscriptionTaskWithFlags(final int flags, final Context context, final String mode) {
        enqueueTopicSubscriptionTask(context, mode, false, (flags & 0x8) != 0x0);
    }

    @Override
    public void logCompressedProfile() {
    }

    @Override
    public void logResultCode(int code, Serializable data) {
    }

    /**
     * Type 21 builds a new TaskExecutor around a newly created single-thread executor on every
     * call, and type 24 returns the shared PrimaryInstance.INSTANCE. Every other code, including
     * 20, returns a new Variant(1).
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 21:
                return new TaskExecutor(4, Executors.newSingleThreadExecutor());
            case 24:
                return PrimaryInstance.INSTANCE;
            default:
                return new Variant(1);
        }
    }

    /**
     * Each branch fetches an object through a static l.get(), casts it twice, and calls getClass()
     * on it, which throws NullPointerException if the object is null. It then reads a static
     * member's a() and casts the result. For the Long and Boolean branches, getClass() makes a
     * null value throw instead of being returned; the String branches return null unchanged.
     */
    @Override
    public Object getFlagValue() {
        switch (this.type) {
            case 0: {
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (String) h3_2.I.a();
            }
            case 1: {
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                Long value = (Long) h3_2.i.a();
                value.getClass();
                return value;
            }
            case 2: {
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (String) h3_2.J.a();
            }
            case 3: {
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                Long value = (Long) h3_2.H.a();
                value.getClass();
                return value;
            }
            case 4: {
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                Boolean flag = (Boolean) h3_2.z.a();
                flag.getClass();
                return flag;
            }
            case 5: {
                ((j4) (k4) h4.l.get()).getClass();
                Boolean flag = (Boolean) j4.a.a();
                flag.getClass();
                return flag;
            }
            case 6: {
                ((d4) (e4) b4.l.get()).getClass();
                Boolean flag = (Boolean) d4.a.a();
                flag.getClass();
                return flag;
            }
            case 7: {
                ((A4) (x4) y4.l.get()).getClass();
                Boolean flag = (Boolean) A4.a.a();
                flag.getClass();
                return flag;
            }
            case 8: {
                ((z3_2) (A3_2) x3_2.l.get()).getClass();
                Boolean flag = (Boolean) z3_2.b.a();
                flag.getClass();
                return flag;
            }
            case 9: {
                ((p4) (q4) n4.l.get()).getClass();
                Boolean flag = (Boolean) p4.a.a();
                flag.getClass();
                return flag;
            }
            case 10: {
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (String) h3_2.E.a();
            }
            case 11: {
                ((v4) (w4) t4.l.get()).getClass();
                Boolean flag = (Boolean) v4.e.a();
                flag.getClass();
                return flag;
            }
            // The default branch serves every code outside 0 to 11, including 20, 21 and 24.
            default: {
                ((c4) (Z3) a4.l.get()).getClass();
                Boolean flag = (Boolean) c4.a.a();
                flag.getClass();
                return flag;
            }
        }
    }
}

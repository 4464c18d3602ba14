/*
 * Holds direct references to the views of one alert row so a list can fill them without looking
 * them up again. inflate creates the row and the binding together. setStudentAlertBean only stores
 * the data, and executePendingBindings copies it into the views, so both calls are needed, in that
 * order, for a change to show.
 */
package com.sydabex.maitreeeducation.parentsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.maitreeeducation.parentsapp.R;
import com.sydabex.maitreeeducation.parentsapp.models.StudentAlertBean;

/**
 * The binding of layout/list_row_alert, written as data binding would generate it: the row's
 * views, and the studentAlertBean variable whose category name and comment fill two TextViews.
 */
public class ListRowAlertBinding {
    private final LinearLayout mRootView;
    public final LinearLayout lid;
    public final TextView tvCategory;
    public final TextView tvComment;
    public final TextView tvDate;
    public final TextView tvTime;
    public final TextView tvPostedBy;
    public final ImageView seenUnseenImageView;
    private StudentAlertBean.TableBean mStudentAlertBean;

    private ListRowAlertBinding(LinearLayout root) {
        mRootView = root;
        lid = (LinearLayout) root.findViewById(R.id.lid);
        tvCategory = (TextView) root.findViewById(R.id.tvCategory);
        tvComment = (TextView) root.findViewById(R.id.tvComment);
        tvDate = (TextView) root.findViewById(R.id.tvDate);
        tvTime = (TextView) root.findViewById(R.id.tvTime);
        tvPostedBy = (TextView) root.findViewById(R.id.tvPostedBy);
        seenUnseenImageView = (ImageView) root.findViewById(R.id.seenUnseenImageView);
    }

    public static ListRowAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.list_row_alert, root, attachToRoot);
        // When attached, LayoutInflater.inflate returns root and not the new row, so the row is
        // taken as root's last child. For example, a root with 3 children gains a 4th, found at
        // getChildAt(3). Either way the row must be a LinearLayout or the cast fails.
        return new ListRowAlertBinding((LinearLayout) (attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view));
    }

    public View getRoot() {
        return mRootView;
    }

    public void setStudentAlertBean(StudentAlertBean.TableBean studentAlertBean) {
        mStudentAlertBean = studentAlertBean;
    }

    /**
     * Fills only tvCategory and tvComment and leaves the date, time, poster and seen image to the
     * caller. A null bean sets both texts to null, which a TextView shows as empty.
     */
    public void executePendingBindings() {
        String categoryname = mStudentAlertBean == null ? null : mStudentAlertBean.getCategoryname();
        String comment = mStudentAlertBean == null ? null : mStudentAlertBean.getComment();
        tvCategory.setText(categoryname);
        tvComment.setText(comment);
    }
}

/*
 * Shows a student's alerts in a RecyclerView, one data-bound row per item of the list handed to
 * the constructor. Binding a row fills its date, time, poster and a read or unread icon. Tapping a
 * row opens AlertDetailsActivity at once. If the alert is unseen, tapping also sends a seen
 * request with the stored school and student ids. When the server answers success, the same list
 * item is set to seen and the whole list is redrawn, so the icon changes to read.
 */
package com.sydabex.maitreeeducation.parentsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydabex.maitreeeducation.parentsapp.R;
import com.sydabex.maitreeeducation.parentsapp.databinding.ListRowAlertBinding;
import com.sydabex.maitreeeducation.parentsapp.models.ResponseBean;
import com.sydabex.maitreeeducation.parentsapp.models.StudentAlertBean;
import com.sydabex.maitreeeducation.parentsapp.support.CommunicationManager;
import com.sydabex.maitreeeducation.parentsapp.support.RetrofitBuilder;
import com.sydabex.maitreeeducation.parentsapp.support.SharedValues;
import com.sydabex.maitreeeducation.parentsapp.support.WebApi;
import com.sydabex.maitreeeducation.parentsapp.view.AlertDetailsActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomAlertAdapter extends RecyclerView.Adapter<CustomAlertAdapter.MyViewHolder> {
    private Context context;
    /**
     * The adapter keeps the caller's list itself rather than a copy, so marking an alert as seen
     * here also changes the caller's data.
     */
    private List<StudentAlertBean.TableBean> tableBeanList;
    /**
     * Supplies the school and student ids that are sent with the seen request.
     */
    private SharedValues sharedValues;

    public CustomAlertAdapter(Context context, List<StudentAlertBean.TableBean> beanList) {
        this.context = context;
        this.tableBeanList = beanList;
        sharedValues = SharedValues.getInstance(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListRowAlertBinding binding = ListRowAlertBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The item is captured as final so the click listener below still reads this row's data
        // after the method returns.
        final StudentAlertBean.TableBean studentAlertBean = tableBeanList.get(position);
        holder.bind(studentAlertBean);


        // Odd positions get light gray (236,236,236) and even positions get white, so position 3
        // is gray and position 4 is white.
        if (position % 2 == 1) {
            holder.listRowAlertBinding.lid.setBackgroundColor(Color.rgb(236, 236, 236));
        } else {
            holder.listRowAlertBinding.lid.setBackgroundColor(Color.WHITE);
        }

        holder.listRowAlertBinding.lid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String categoryName = studentAlertBean.getCategoryname();

                String addedOn1 = studentAlertBean.getAddedOn1();

                String comment = studentAlertBean.getComment();

                String postedBy = studentAlertBean.getPostedBy();

                int alertid = studentAlertBean.getAlertid();

                // Only alerts whose isseen flag is the string "0" trigger the request, so tapping
                // a seen alert again makes no network call.
                if (studentAlertBean.getIsseen().equals("0")) {
                    RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                            .mobileSeenAlertByStudentId(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.studentId),
                                    alertid).enqueue(new Callback<List<ResponseBean>>() {
                        @Override
                        public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {

                            // The alert counts as seen only when all three checks pass: status
                            // 200, a non-empty body, and a first message equal to "success". Any
                            // other reply leaves the item unseen.
                            if (response.code() == 200) {
                                List<ResponseBean> responseBeen = response.body();
                                if (responseBeen.size() > 0) {
                                    if (responseBeen.get(0).getMessage().equals("success")) {

                                        // The flag is changed before notifyDataSetChanged, so
                                        // rebinding calls bind, which now finds "1" and shows the
                                        // read icon.
                                        tableBeanList.get(position).setIsseen("1");
                                        notifyDataSetChanged();

                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                            // A failure is only logged, so the item stays unseen and the next tap
                            // tries again.
                            Log.e("", "onFailure: " + t.getMessage());
                        }
                    });
                }

                // The detail screen opens straight away and does not wait for the seen request,
                // which may still be running.
                Intent mIntent = new Intent(v.getContext(), AlertDetailsActivity.class);
                mIntent.putExtra("mCategoryName", categoryName);
                mIntent.putExtra("mAddedon", addedOn1);
                mIntent.putExtra("mComment", comment);
                mIntent.putExtra("mPostedBy", postedBy);
                // The title is the category name again, and teacherPic is always an empty string.
                mIntent.putExtra("mTitle", categoryName);
                mIntent.putExtra("teacherPic", "");


                v.getContext().startActivity(mIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return tableBeanList.size();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * The id is just the position, so the same item gets a different id if it moves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position reports its own view type, so a holder is only reused for the same position
     * and is never shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListRowAlertBinding listRowAlertBinding;

        public MyViewHolder(ListRowAlertBinding binding) {
            super(binding.getRoot());
            this.listRowAlertBinding = binding;
        }

        /**
         * Sets the bound variable and runs executePendingBindings at once, so the manual text set
         * below is not overwritten by a binding pass that runs later.
         */
        public void bind(StudentAlertBean.TableBean studentAlertBean) {
            listRowAlertBinding.setStudentAlertBean(studentAlertBean);
            listRowAlertBinding.executePendingBindings();

            // The date is the first four space-separated words. For "w1 w2 w3 w4 rest" tvDate
            // shows "w1 w2 w3 w4". A value with fewer than four words throws
            // ArrayIndexOutOfBoundsException.
            String[] split = studentAlertBean.getAddedOn1().split(" ");

            listRowAlertBinding.tvDate.setText(split[0] + " " + split[1] + " " + split[2] + " " + split[3]);

            // The time is always the last 8 characters of addedOn1, so a value shorter than 8
            // characters throws StringIndexOutOfBoundsException.
            listRowAlertBinding.tvTime.setText(studentAlertBean.getAddedOn1().substring(studentAlertBean.getAddedOn1().length() - 8, studentAlertBean.getAddedOn1().length()));

            // The "Posted by" prefix is wrapped in a black font tag, so Html.fromHtml draws it
            // black while the poster's name keeps the view's own text color.
            String prefix = "<font color=\"black\">Posted by </font>";
            String result = prefix + studentAlertBean.getPostedBy();
            listRowAlertBinding.tvPostedBy.setText(Html.fromHtml(result));

            if (studentAlertBean.getIsseen().equals("0")) {
                listRowAlertBinding.seenUnseenImageView.setImageResource(R.drawable.unread);
            } else {
                listRowAlertBinding.seenUnseenImageView.setImageResource(R.drawable.read);
            }


        }
    }
}

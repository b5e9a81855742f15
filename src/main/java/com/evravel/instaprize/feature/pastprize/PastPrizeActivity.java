/*
 * Shows the prize draws stored for this device as a list, each row with winner and substitute
 * counts, a date and an image, and opens a result screen when a row is tapped. init sets up the
 * toolbar and RecyclerView, then listens on a database path built from the device id. Each
 * snapshot rebuilds a shared list, copies it into the adapter and asks the presenter whether the
 * empty text should replace the list. The presenter, injected by getInject through
 * DaggerPastPrizeComponent, calls showEmptyText back when the count is 0, and onDestroy detaches
 * the listener that init registered.
 */
package com.evravel.instaprize.feature.pastprize;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.evravel.instaprize.R;
import com.evravel.instaprize.base.BaseActivity;
import com.evravel.instaprize.feature.pastprize.di.DaggerPastPrizeComponent;
import com.evravel.instaprize.feature.pastprize.di.PastPrizeModule;
import com.evravel.instaprize.feature.resultprize.ResultPrizeActivity;
import com.evravel.instaprize.model.EvravelInstaPastPrizes;
import com.evravel.instaprize.util.ActivityUtils;
import com.evravel.instaprize.util.DeviceUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PastPrizeActivity extends BaseActivity implements PastPrizeContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.txtEmptyText)
    TextView txtEmptyText;

    /**
     * Created in init; it keeps its own copy of the rows, which setData refills.
     */
    private PastPrizeAdapter adapter;

    private FirebaseDatabase database;

    private DatabaseReference myRef;

    /**
     * Kept so onDestroy can remove exactly the listener that init added.
     */
    private ValueEventListener valueEventListener;

    /**
     * onDataChange dereferences this, so injection must have run before the first snapshot
     * arrives.
     */
    @Inject
    PastPrizePresenter presenter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_past_prize;
    }

    @Override
    public void init() {
        setupToolBarWithTitle(getString(R.string.past_prize_title));
        enableBackButton();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new PastPrizeAdapter();
        recyclerView.setAdapter(adapter);
        // Shared by every onDataChange call, and final so the anonymous listener can capture it.
        // The adapter copies it, so clearing it does not empty the rows on screen until setData
        // runs again.
        final List<EvravelInstaPastPrizes> evravelInstaPastPrizesList = new ArrayList<>();

        // Loading stays visible until the first onDataChange, or until the read is cancelled.
        showLoading(R.string.common_loading);

        database = FirebaseDatabase.getInstance();
        // The path is the fixed prefix plus this device's id, so a device with id abc reads
        // lastprize/abc and sees only its own draws.
        myRef = database.getReference("lastprize/" + DeviceUtil.getDeviceId(getContext()));
        // The listener fires once with the current data and again on every later change under this
        // path, so the list refreshes while the screen is open. onDestroy removes it.
        valueEventListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot != null) {
                    // Each snapshot holds the full list, so rebuild it from scratch
                    evravelInstaPastPrizesList.clear();
                    for (DataSnapshot item : dataSnapshot.getChildren()) {
                        // Children are added in the order the snapshot returns them, which sets
                        // the row order and the index shown on each row.
                        EvravelInstaPastPrizes pastPrizes = item.getValue(EvravelInstaPastPrizes.class);
                        evravelInstaPastPrizesList.add(pastPrizes);

                    }
                    // Loading is hidden before the list update, so it goes away even when the list
                    // is empty.
                    hideLoading();
                    if (evravelInstaPastPrizesList != null || evravelInstaPastPrizesList.size() != 0) {
                        adapter.setData(evravelInstaPastPrizesList);
                        adapter.notifyDataSetChanged();
                    }
                    // The list shows again when prizes arrive; a size of 0 switches to the empty
                    // text through the presenter.
                    recyclerView.setVisibility(View.VISIBLE);
                    txtEmptyText.setVisibility(View.GONE);
                    // Called last so that, for a size of 0, showEmptyText overrides the visibility
                    // just set; with 3 prizes nothing more changes.
                    presenter.controlEmptyText(evravelInstaPastPrizesList.size());


                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Only the loading indicator is cleared; the list keeps whatever the last snapshot
                // put there.
                hideLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops later database changes from reaching the views of a
        // destroyed activity.
        myRef.removeEventListener(valueEventListener);
        super.onDestroy();
    }

    @Override
    public void readIntent(Intent intent) {

    }

    @Override
    public void getInject() {
        // Passes this activity into PastPrizeModule as the view, so the presenter injected here
        // calls back into this activity.
        DaggerPastPrizeComponent.builder()
                .applicationComponent(getAppComponent())
                .pastPrizeModule(new PastPrizeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showAlertMsg(int resId) {

    }

    @Override
    public void showEmptyText() {
        // Hides the list without clearing the adapter; onDataChange shows it again for the next
        // non-empty snapshot.
        recyclerView.setVisibility(View.GONE);
        txtEmptyText.setVisibility(View.VISIBLE);

    }


    /**
     * A winner list the database left out, such as the substitutes of a draw without any, counts 0.
     */
    private static int countOf(List<?> winners) {
        return winners == null ? 0 : winners.size();
    }

    /**
     * An inner, non-static class, so rows can call the activity's getString, getActivity and
     * getContext.
     */
    public class PastPrizeAdapter extends RecyclerView.Adapter<PastPrizeAdapter.ViewHolder> {

        private List<EvravelInstaPastPrizes> evravelInstaPastPrizesList;

        public PastPrizeAdapter() {
            this.evravelInstaPastPrizesList = new ArrayList<>();
        }

        /**
         * Copies into its own list instead of keeping the caller's reference, so the activity
         * clearing its list leaves the adapter's rows intact; callers must call
         * notifyDataSetChanged afterwards.
         */
        public void setData(List<EvravelInstaPastPrizes> evravelInstaPastPrizesList) {
            this.evravelInstaPastPrizesList.clear();
            this.evravelInstaPastPrizesList.addAll(evravelInstaPastPrizesList);
        }

        @Override
        public PastPrizeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_past_prize, parent, false);
            return new PastPrizeAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final PastPrizeAdapter.ViewHolder holder, int position) {
            EvravelInstaPastPrizes pastPrizes = evravelInstaPastPrizesList.get(position);
            // The index is zero-based, so the first row shows 0 followed by a space.
            holder.txtIndex.setText(position + " ");
            // A null winner list throws here. The catch then shows 0 for each missing list, and
            // the date.
            try {
                holder.txtAsil.setText(getString(R.string.past_prize_winner) + " " + pastPrizes.getAsilWinnerList().size());
                holder.txtYedek.setText(getString(R.string.past_prize_txt_title_reserve_winner) + " " + pastPrizes.getYedekWinnerList().size());
                holder.txtDate.setText(getString(R.string.past_prize_txt_title_date) + " " + pastPrizes.getDate());

            } catch (NullPointerException ex) {
                holder.txtAsil.setText(getString(R.string.past_prize_winner) + " " + countOf(pastPrizes.getAsilWinnerList()));
                holder.txtYedek.setText(getString(R.string.past_prize_txt_title_reserve_winner) + " " + countOf(pastPrizes.getYedekWinnerList()));
                holder.txtDate.setText(getString(R.string.past_prize_txt_title_date) + " " + pastPrizes.getDate());
            }


            String imageUrl;

            // Builds the image address from the prize's image code, asking for the large size.
            imageUrl = "https://instagr.am/p/" + pastPrizes.getImageCode() + "/media/?size=l";

            // Shows the app icon while loading and when loading fails; both callbacks return
            // false, so Glide still applies its own placeholder, error and image handling.
            Glide.with(getActivity()).load(imageUrl)
                    .placeholder(R.mipmap.instaprize)
                    .error(R.mipmap.instaprize)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(holder.circleImageView);
        }

        @Override
        public int getItemCount() {
            // Counts the adapter's own copy, not the activity's list.
            return evravelInstaPastPrizesList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            private CircleImageView circleImageView;
            private TextView txtAsil;
            private TextView txtYedek;
            private TextView txtDate;
            private TextView txtIndex;


            /**
             * Views are looked up once per holder, so binding only sets text and images.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                circleImageView = itemView.findViewById(R.id.imgProfile);
                txtAsil = itemView.findViewById(R.id.txtAsilSayi);
                txtYedek = itemView.findViewById(R.id.txtYedekSayi);
                txtDate = itemView.findViewById(R.id.txtDate);
                txtIndex = itemView.findViewById(R.id.txtIndex);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Reads the tapped row from the adapter's current copy by its adapter
                        // position.
                        EvravelInstaPastPrizes item = evravelInstaPastPrizesList.get(getAdapterPosition());
                        Bundle bundle = new Bundle();
                        // Passes the counts, image code and both winner lists under fixed keys
                        // that ResultPrizeActivity must read by the same names; the mention value
                        // is always 0 from this screen.
                        bundle.putInt("ARG_ASIL_SAYI", countOf(item.getAsilWinnerList()));
                        bundle.putInt("ARG_YEDEK_SAYI", countOf(item.getYedekWinnerList()));
                        bundle.putInt("ARG_PARAMETRE_MENTION", 0);
                        bundle.putString("ARG_IMAGE_CODE", item.getImageCode());
                        bundle.putBoolean("ARG_PAGE_PAST", true);
                        // Parcels.wrap makes the winner lists parcelable so they fit in the
                        // Bundle.
                        bundle.putParcelable("ARG_ASIL_USER_LIST", Parcels.wrap(item.getAsilWinnerList()));
                        bundle.putParcelable("ARG_YEDEK_USER_LIST", Parcels.wrap(item.getYedekWinnerList()));
                        ActivityUtils.startActivity(getContext(), ResultPrizeActivity.class, bundle);
                    }
                });


            }
        }
    }
}

/*
 * Shows a tarot reading and lets the user share it as a link. initView reads a JSON card payload
 * and an int reading type from the launching intent, passes the JSON to the matching
 * DetailPresenter method, and picks the header title and share key for that type. The presenter
 * answers through the DetailView callbacks: each onChange method builds a new ItemReadCardView and
 * appends it to llBody, and the key-list callbacks fill the view added most recently. onShareLink
 * either reuses a cached link or asks NetworkPresenter for one, and onResponseApi caches that
 * link, opens sharing and hides the loading spinner.
 */
package com.lanvotia.tarot.detail;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.BaseActivity;
import com.lanvotia.tarot.detail.presenter.DetailPresenter;
import com.lanvotia.tarot.detail.view.DetailView;
import com.lanvotia.tarot.fragment.HeaderViewCardFragment;
import com.lanvotia.tarot.manager.Constance;
import com.lanvotia.tarot.manager.Utils;
import com.lanvotia.tarot.network.object.ShareLinkObject;
import com.lanvotia.tarot.network.presenter.NetworkPresenter;
import com.lanvotia.tarot.network.view.NetworkView;
import com.lanvotia.tarot.object.CardTarotObject;
import com.lanvotia.tarot.view.ItemReadCardView;
import com.simmorsal.recolor_project.ReColor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewCardActivity extends BaseActivity implements DetailView, NetworkView {
    public static final String TAG = "ViewCardActivity";
    private LinearLayout llBody;
    private ItemReadCardView itemReadCardView;
    private HeaderViewCardFragment headerViewCardFragment;
    // presenter for detail card
    private DetailPresenter detailPresenter;
    /**
     * Share URL cached from the first successful API response; once it is set, onShareLink shares
     * it directly and sends no further request.
     */
    private String linkShare;
    /**
     * Card ids sent to the share API: a single id for the details type, or a comma-joined list
     * rebuilt in onShareLink for list readings.
     */
    private String pick;
    // NetworkPresenter
    private NetworkPresenter networkPresenter;
    /**
     * Share key chosen by reading type in initView; it stays null when the type matches no branch,
     * and that blocks both request paths in onShareLink.
     */
    private String typeShare = null;
    /**
     * Cards parsed from the intent JSON; stays null when the JSON is empty or is not an array.
     */
    private ArrayList<CardTarotObject> arrayDataCard;
    /**
     * Milliseconds used both as the length of each colour fade and as the pause before the cycle
     * repeats.
     */
    private int timeDelay = 5000;

    @Override
    public int layoutResID() {
        return R.layout.activity_view_card;
    }

    @Override
    public void onCreate() {

    }

    /**
     * Spinner that also marks a share request in flight: onShareLink sends nothing while it is
     * visible.
     */
    private ImageView ivLoading;

    @Override
    public void initView() {
        llBody = findViewById(R.id.ll_body);
        rlView = findViewById(R.id.rl_view);
        ivLoading = findViewById(R.id.iv_loading);
        // set glide
        Glide.with(this).
                load(R.drawable.ic_loading)
                .centerInside()
                .into(ivLoading);
        // Starts hidden so the first tap on share can send a request.
        ivLoading.setVisibility(View.GONE);
        // init NetworkPresenter
        networkPresenter = new NetworkPresenter(this);
        // setup show fragment header
        List<String> stringList = new ArrayList<>();
        stringList.add(getString(R.string.daily));
        stringList.add(getString(R.string.weekly));
        stringList.add(getString(R.string.celtic_cross));
        stringList.add(getString(R.string.yes_no));
        stringList.add(getString(R.string.three_card_spread));
        stringList.add(getString(R.string.romance));
        stringList.add(getString(R.string.money_career));
        stringList.add(getString(R.string.settings));
        stringList.add(getString(R.string.relationship));

        headerViewCardFragment = new HeaderViewCardFragment();
        // The fragment is added and shown before the type branches call setContent on it.
        addFragment(R.id.fl_header, headerViewCardFragment, HeaderViewCardFragment.TAG);

        showFragment(HeaderViewCardFragment.TAG);

        // implement detail presenter
        detailPresenter = new DetailPresenter(this, this);
        if (getIntent() != null) {
            String listDataJson = getIntent().getStringExtra(Constance.KEY_LIST_CARD);
            // Defaults to 0 when the extra is absent; a value matching none of the constants runs
            // no presenter method and leaves typeShare null.
            int type = getIntent().getIntExtra(Constance.KEY_TYPE_CARD, 0);
            Log.d(TAG, "initView: " + type);
            if (type == Constance.TYPE_CARD_DAILY) {
                detailPresenter.dailyTarot(listDataJson);
                headerViewCardFragment.setContent(stringList.get(0));
                typeShare = "today";
            } else if (type == Constance.TYPE_CARD_WEEKLY) {
                detailPresenter.weeklyTarot(listDataJson);
                headerViewCardFragment.setContent(stringList.get(1));
                typeShare = "root";
            } else if (type == Constance.TYPE_CELTIC_CROSS) {
                detailPresenter.celticCross(listDataJson);
                headerViewCardFragment.setContent(stringList.get(2));
                typeShare = "cc";
            } else if (type == Constance.TYPE_YES_NO) {
                detailPresenter.yesNo(listDataJson);
                headerViewCardFragment.setContent(stringList.get(3));
                typeShare = "yesno";
            } else if (type == Constance.TYPE_ROMANCE) {
                Log.d(TAG, "initView.TYPE_ROMANCE: \n" + listDataJson);
                detailPresenter.romance(listDataJson);
                headerViewCardFragment.setContent(stringList.get(5));
                typeShare = "love";
            } else if (type == Constance.TYPE_THREE_CARD_SPREED) {
                detailPresenter.threeCardSpreed(listDataJson);
                headerViewCardFragment.setContent(stringList.get(4));
                typeShare = "ex";
            } else if (type == Constance.TYPE_MONEY_CAREER) {
                detailPresenter.moneyCareer(listDataJson);
                headerViewCardFragment.setContent(stringList.get(6));
                typeShare = "money";
            } else if (type == Constance.TYPE_RELATIONSHIP) {
                detailPresenter.relationship(listDataJson);
                headerViewCardFragment.setContent(stringList.get(8));
                typeShare = "relationship";
            } else if (type == Constance.TYPE_DETAILS_TAROT) {
                // The details type sets no title here; onChangeDetailsCard supplies one from the
                // presenter.
                Log.d(TAG, "TYPE_DETAILS_TAROT: " + listDataJson);
                detailPresenter.detailsTarot(listDataJson);
                typeShare = "summary";
                // For this type the JSON is a single card object, so its id becomes pick. Parsing
                // the same JSON as a list below then throws, the exception is swallowed and
                // arrayDataCard stays null, so onShareLink takes its second branch using this id.
                pick = new Gson().fromJson(listDataJson, CardTarotObject.class).getId();
            }
            try {
                if (!TextUtils.isEmpty(listDataJson)) {
                    // A TypeToken is needed because Gson cannot recover the generic element type
                    // from List.class alone.
                    arrayDataCard = new Gson().fromJson(listDataJson, new TypeToken<List<CardTarotObject>>() {
                    }.getType());
                }
            } catch (Exception e) {
            }
        }
        rlView.setBackgroundResource(R.drawable.bgr_image_list_main);
    }

    private RelativeLayout rlView;

    //share
    public void onShareLink() {
        // Three cases: share the cached link; otherwise, if no request is pending, request a link
        // for the card list; otherwise fall back to the single pick id.
        if (!TextUtils.isEmpty(linkShare)) {
            Utils.shareData(this, linkShare);
        } else if (ivLoading.getVisibility() == View.GONE) {
            if (networkPresenter != null && !TextUtils.isEmpty(typeShare) && arrayDataCard != null && !arrayDataCard.isEmpty()) {
                // pick is rebuilt from scratch each time so repeated taps do not append ids twice;
                // ids "3", "7", "12" give "3,7,12".
                pick = null;
                for (int i = 0, size = arrayDataCard.size(); i < size; i++) {
                    String id = arrayDataCard.get(i).getId();
                    if (!TextUtils.isEmpty(pick)) {
                        pick += "," + id;
                    } else {
                        pick = id;
                    }
                }
                Log.d(TAG, "onShareLink: " + typeShare + "\n" + pick);
                networkPresenter.postShareLink(this, typeShare, pick);
                ivLoading.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(pick) && !TextUtils.isEmpty(typeShare)) {
                networkPresenter.postShareLink(this, typeShare, pick);
                ivLoading.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean isBackPressed() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Also removes the activity's task from the recent-tasks list.
        finishAndRemoveTask();
    }

    @Override
    public void onChangeDailyTarot(String imageCard, String nameCard, String bodyCard) {
        // Each callback creates a fresh view and overwrites itemReadCardView, so the key-list
        // updates later apply to the last card added. Daily and weekly set a plain-text body; the
        // other reading types use setBodyCardHtml.
        itemReadCardView = new ItemReadCardView(this);
        itemReadCardView.setImageCard(imageCard);
        itemReadCardView.setNameCard(nameCard);
        itemReadCardView.setBodyCard(bodyCard);
        // When llBody is null the view is still built and kept in the field but never shown.
        if (null != llBody) {
            llBody.addView(itemReadCardView);
        }
    }

    @Override
    public void onChangeWeeklyTarot(String imageCard, String nameCard, String bodyCard) {
        itemReadCardView = new ItemReadCardView(this);
        itemReadCardView.setImageCard(imageCard);
        itemReadCardView.setNameCard(nameCard);
        itemReadCardView.setBodyCard(bodyCard);
        if (null != llBody) {
            llBody.addView(itemReadCardView);
        }
    }

    @Override
    public void onChangeCelticCross(String imageCard, String nameCard, String bodyCard) {
        Log.d(TAG, "onChangeCelticCross: \n" + imageCard + "\n" + nameCard + "\n" + bodyCard);
        Log.d(TAG, "=======================================================================");
        itemReadCardView = new ItemReadCardView(this);
        itemReadCardView.setImageCard(imageCard);
        itemReadCardView.setNameCard(nameCard);
        itemReadCardView.setBodyCardHtml(bodyCard);
        if (null != llBody) {
            llBody.addView(itemReadCardView);
        }
    }

    @Override
    public void onChangeYesNo(String imageCard, String nameCard, String bodyCard) {
        itemReadCardView = new ItemReadCardView(this);
        itemReadCardView.setImageCard(imageCard);
        itemReadCardView.setNameCard(nameCard);
        itemReadCardView.setBodyCardHtml(bodyCard);
        if (null != llBody) {
            llBody.addView(itemReadCardView);
        }
    }

    @Override
    public void onChangeRomance(String imageCard, String nameCard, String bodyCard) {
        itemReadCardView = new ItemReadCardView(this);
        itemReadCardView.setImageCard(imageCard);
        itemReadCardView.setNameCard(nameCard);
        itemReadCardView.setBodyCardHtml(bodyCard);
        if (null != llBody) {
            llBody.addView(itemReadCardView);
        }
    }

    @Override
    public void onChangeThreeCardSpread(String imageCard, String nameCard, String bodyCard) {
        itemReadCardView = new ItemReadCardView(this);
        itemReadCardView.setImageCard(imageCard);
        itemReadCardView.setNameCard(nameCard);
        itemReadCardView.setBodyCardHtml(bodyCard);
        if (null != llBody) {
            llBody.addView(itemReadCardView);
        }
    }

    @Override
    public void onChangeMoneyCareer(String imageCard, String nameCard, String bodyCard) {
        itemReadCardView = new ItemReadCardView(this);
        itemReadCardView.setImageCard(imageCard);
        itemReadCardView.setNameCard(nameCard);
        itemReadCardView.setBodyCardHtml(bodyCard);
        if (null != llBody) {
            llBody.addView(itemReadCardView);
        }
    }

    @Override
    public void onChangeRelationship(String header, String imageCard, String nameCard, String bodyCard) {
        itemReadCardView = new ItemReadCardView(this);
        itemReadCardView.setHeader(header);
        itemReadCardView.setImageCard(imageCard);
        itemReadCardView.setNameCard(nameCard);
        itemReadCardView.setBodyCardHtml(bodyCard);
        if (null != llBody) {
            llBody.addView(itemReadCardView);
        }
    }

    @Override
    public void onChangeDetailsCard(String titleHeader, String imageCard, String bodyCard) {
        // The header text comes from the presenter's callback instead of the fixed title list.
        headerViewCardFragment.setContent(titleHeader);
        itemReadCardView = new ItemReadCardView(this);
        itemReadCardView.setImageCard(imageCard);
        // No card name is set for the details view, only the image and the HTML body.
        itemReadCardView.setBodyCardHtml(bodyCard);
        if (null != llBody) {
            llBody.addView(itemReadCardView);
        }
    }

    @Override
    public void onUpdateChangeListKeyMeanings(String listMeanings) {
        // Expects a JSON object holding a "values" array, e.g. {"values":[...]}; a missing key or
        // bad JSON throws, and the catch logs it and leaves the view unchanged. An empty string
        // clears the list by passing null.
        try {
            if (itemReadCardView != null) {
                if (TextUtils.isEmpty(listMeanings)) {
                    itemReadCardView.updateListCard(null);
                } else {
                    JSONObject jsonObject = new JSONObject(listMeanings);
                    JSONArray jsonArray = jsonObject.getJSONArray("values");
                    Log.d(TAG, "onUpdateChangeListKeyMeanings: " + new Gson().toJson(jsonArray));
                    itemReadCardView.updateListCard(jsonArray);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdateChangeListKeyButton(String button) {
        try {
            if (itemReadCardView != null) {
                // Same contract as the meanings update, applied to the view's button list instead.
                if (TextUtils.isEmpty(button)) {
                    itemReadCardView.updateListCardButton(null);
                } else {
                    JSONObject jsonObject = new JSONObject(button);
                    JSONArray jsonArray = jsonObject.getJSONArray("values");
                    Log.d(TAG, "onUpdateChangeListKeyMeanings: " + new Gson().toJson(jsonArray));
                    itemReadCardView.updateListCardButton(jsonArray);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseApi(String tag, int type, Object object) {
        if (type == NetworkPresenter.TYPE_SUCCESS) {
            try {
                // If the response is not a ShareLinkObject, or has no data, the exception is
                // caught, linkShare keeps its old value and nothing is shared.
                ShareLinkObject share = (ShareLinkObject) object;
                linkShare = share.getData().getShareUrl();
                Utils.shareData(this, linkShare);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Any response type other than TYPE_SUCCESS is reported only by this toast.
            Toast.makeText(this, getText(R.string.error), Toast.LENGTH_LONG).show();
        }
        // Runs on success and on failure, hiding the spinner so onShareLink accepts another
        // request.
        ivLoading.setVisibility(View.GONE);
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity.
     */
    private Handler handler = new Handler();
    // animates the background back and forth between two colors, then repeats
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            final String startColor = "09203f", endColor = "537895";
            // Fades start to end over timeDelay, then end to start, and only after the second fade
            // finishes re-posts itself after timeDelay; with 5000 ms one cycle takes about 15 s.
            new ReColor(ViewCardActivity.this).setViewBackgroundColor(rlView, startColor, endColor,timeDelay).setOnReColorFinish(() -> {
                new ReColor(ViewCardActivity.this).setViewBackgroundColor(rlView, endColor, startColor,timeDelay).setOnReColorFinish(() -> {
                    handler.postDelayed(runnable, timeDelay);
                });
            });
        }
    };

    @Override
    protected void onDestroy() {
        if (null != handler) {
            // Drops any pending re-post of the colour runnable so it does not run again after the
            // activity is destroyed.
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyBase() {

    }
}

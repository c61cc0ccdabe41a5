/*
 * Builds the reading text for tarot cards and pushes it to a DetailView. The constructor parses
 * the raw ssmd JSON resource once into jsonObjectSsmd, keyed by card id. Each spread method parses
 * a JSON list of CardTarotObject into the shared arrayDataCard field and looks up each card's
 * entry. It builds content from that entry's sections plus string resources, then calls the
 * matching view callback followed by onUpdateChangeListKeyMeanings. All work runs on the calling
 * thread. Each card sits in its own try block, so a card with missing or malformed data is skipped
 * without stopping the others.
 */
package com.lanvotia.tarot.detail.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.detail.view.DetailView;
import com.lanvotia.tarot.manager.Constance;
import com.lanvotia.tarot.manager.Utils;
import com.lanvotia.tarot.object.CardTarotObject;
import com.lanvotia.tarot.object.ItemRootCardObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Besides the view and context, it keeps only the parsed card data and the last parsed card list
 * between calls. The view may be null, and every callback is guarded by a null check.
 */
public class DetailPresenter {
    public static final String TAG = "DetailPresenter";
    private Context context;
    private DetailView detailView;
    /**
     * Card entries from R.raw.ssmd, keyed by card id. If the resource text fails to parse this
     * stays null, and every later lookup throws inside the per-card try, so no view update is
     * sent.
     */
    private JSONObject jsonObjectSsmd;
    /**
     * Each spread method replaces this with the list parsed from its own argument, and it is only
     * read within that same call.
     */
    private ArrayList<CardTarotObject> arrayDataCard;

    public DetailPresenter(Context context, DetailView detailView) {
        this.context = context;
        this.detailView = detailView;
        // The resource is read once here, and every spread method reuses the parsed object for all
        // its cards.
        String jsonFileString = Utils.getStringFromJson(context, R.raw.ssmd);
        try {
            this.jsonObjectSsmd = new JSONObject(jsonFileString);
        }catch (Exception ex){
            // A parse failure is only printed, so the presenter is still built with a null
            // jsonObjectSsmd.
            ex.printStackTrace();
        }
    }

    /**
     * Daily reading: for each card, picks a random block of the daily meanings file and takes that
     * card's meaning from it. It then substitutes today's weekday and appends the card's list-type
     * bullets. Null or empty input does nothing.
     */
    public void dailyTarot(String itemCard){
        if(!TextUtils.isEmpty(itemCard)){
            // Expects a JSON array of cards. This parse sits outside the per-card try, so a Gson
            // parse exception reaches the caller.
            arrayDataCard = new Gson().fromJson(itemCard, new TypeToken<List<CardTarotObject>>(){}.getType());

            for(CardTarotObject cardTarotObject: arrayDataCard){
                try{
                    String idCard = cardTarotObject.getId();
                    // The path comes from the caller's CardTarotObject, not from the ssmd entry:
                    // the assets prefix, then the image name, then .jpg.
                    String imagePath = Constance.ASSETS_IMAGE+cardTarotObject.getNameImage()+".jpg";
                    // getJSONObject throws when the id is absent from ssmd, which skips this card
                    // through the outer catch.
                    JSONObject itemJsonObjectCard = jsonObjectSsmd.getJSONObject(idCard);

                    // get cardinfo json
                    JSONObject jsonObjectCardInfo = itemJsonObjectCard.getJSONObject("cardinfo");
                    String imageName = jsonObjectCardInfo.getString("img_name");

                    // get content
                    int numb = Utils.getRandom(13, 1);
                    // The daily meanings file is read and parsed again for every card in the list.
                    String jsonFileString = Utils.getStringFromJson(context, R.raw.src_data_dailymeanings);
                    ArrayList<ItemRootCardObject> arrayDataDailyCard = new Gson().fromJson(jsonFileString, new TypeToken<List<ItemRootCardObject>>(){}.getType());
                    String content = null;
                    // The file is read as consecutive blocks of 78 entries and numb selects one.
                    // Numb 1 covers indices 0 to 77 and numb 3 covers 156 to 233, because the end
                    // bound is exclusive.
                    int startNumber = (78*numb) - 78;
                    int endNumber = (78*numb);
                    Log.d(TAG, "minMeanings: " + startNumber+"\nmaxMeanings: "+endNumber);
                    // Scans the whole block without stopping, so if several entries carry this
                    // card id the last one wins. An index past the end of the list throws and
                    // skips the card.
                    for(int i = startNumber; i < endNumber; i++){
                        ItemRootCardObject itemRootCardObject = arrayDataDailyCard.get(i);
                        if(itemRootCardObject.getCard().equals(idCard)){
                            content = itemRootCardObject.getMeaning();
                            Log.d(TAG, "meanings: " + content);
                        }
                    }
                    // The EEE pattern gives the current day's abbreviated weekday name in the
                    // default locale, such as Mon.
                    String itemDate = new SimpleDateFormat("EEE").format(Calendar.getInstance().getTime());
                    // replace swaps every asterisk in the meaning text for that weekday name, not
                    // just the first one.
                    content = content.replace("*", itemDate);
                    String contentItem = "";
                    // This block has its own try, so a bullets error is only logged. The card is
                    // still shown with whatever bullet text was gathered before the failure.
                    try{
                        // get bullets
                        JSONArray jsonArrayBullets = itemJsonObjectCard.getJSONArray("bullets");
                        if(jsonArrayBullets.length() > 0){
                            for(int i = 0; i< jsonArrayBullets.length(); i++){
                                JSONObject bulletsItem = jsonArrayBullets.getJSONObject(i);
                                if(bulletsItem != null){
                                    // Only bullet groups whose type is list contribute and other
                                    // groups are ignored. A group without a type key throws into
                                    // the inner catch and ends bullet gathering.
                                    if(bulletsItem.getString("type").equals("list")){
                                        JSONArray jArrayBulletsItem = bulletsItem.getJSONArray("items");
                                        Log.d(TAG, "bulletsItem: "+jArrayBulletsItem.toString());
                                        for(int j=0; j< jArrayBulletsItem.length(); j++){
                                            // The first item starts the text with no leading
                                            // separator. Later items are joined with
                                            // Utils.addDownTheLine(1), so items a and b give " *
                                            // a", then " * a" + separator + " * b".
                                            if(!TextUtils.isEmpty(contentItem)){
                                                contentItem += Utils.addDownTheLine(1) + " * " + jArrayBulletsItem.getString(j);
                                            }else{
                                                contentItem = " * " + jArrayBulletsItem.getString(j);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }catch (Exception exception){
                        Log.d(TAG, exception.toString());
                    }

                    // The final text is the meaning, then the interpretations heading, then the
                    // bullets. They are separated by Utils.addDownTheLine(3) and
                    // Utils.addDownTheLine(2).
                    content = content + Utils.addDownTheLine(3) + context.getString(R.string.key_interpretations)
                            + Utils.addDownTheLine(2) + contentItem;
                    // update view
                    if(detailView != null){
                        detailView.onChangeDailyTarot(imagePath, imageName, content);
                    }

                    // get key meanings
                    JSONArray arrayKeyMeaning = jsonObjectCardInfo.getJSONArray("key_meanings");
                    if(detailView!=null){
                        // This is sent after the main content. A missing key_meanings array throws
                        // after onChangeDailyTarot has already run, so the view can get content
                        // without a matching key meanings update.
                        detailView.onUpdateChangeListKeyMeanings(new Gson().toJson(arrayKeyMeaning));
                    }

                }catch (Exception ex){
                    // Exceptions are caught per card, so later cards in the list are still
                    // processed.
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Weekly reading: each card's content is the text of every entry in its root.present array,
     * joined in order. No random choice is involved.
     */
    public void weeklyTarot(String itemCard){
        if(!TextUtils.isEmpty(itemCard)){
            arrayDataCard = new Gson().fromJson(itemCard, new TypeToken<List<CardTarotObject>>(){}.getType());

            for(CardTarotObject cardTarotObject: arrayDataCard){
                try{
                    String idCard = cardTarotObject.getId();
                    String imagePath = Constance.ASSETS_IMAGE+cardTarotObject.getNameImage()+".jpg";
                    JSONObject itemJsonObjectCard = jsonObjectSsmd.getJSONObject(idCard);

                    // get cardinfo json
                    JSONObject jsonObjectCardInfo = itemJsonObjectCard.getJSONObject("cardinfo");
                    String imageName = jsonObjectCardInfo.getString("img_name");

                    // get content
                    String content = "";
                    JSONObject rootJsonObject = itemJsonObjectCard.getJSONObject("root");
                    JSONArray jsonArrayPresent = rootJsonObject.getJSONArray("present");
                    // For an empty present array content stays empty, and the view still receives
                    // the card with blank text.
                    if(jsonArrayPresent.length() > 0){
                        for(int i=0; i < jsonArrayPresent.length(); i++){
                            JSONObject jsonObjectPresent = jsonArrayPresent.getJSONObject(i);
                            // The first text sets content, and each later text is appended after
                            // Utils.addDownTheLine(1). Entries a and b give a + separator + b.
                            if(!TextUtils.isEmpty(content)){
                                content = content + Utils.addDownTheLine(1)+ jsonObjectPresent.getString("text");
                            }else{
                                content = jsonObjectPresent.getString("text");
                            }
                        }
                    }

                    // update view
                    if(detailView != null){
                        detailView.onChangeWeeklyTarot(imagePath, imageName, content);
                    }

                    // get key meanings
                    JSONArray arrayKeyMeaning = jsonObjectCardInfo.getJSONArray("key_meanings");
                    if(detailView!=null){
                        // This is sent once per card, so with several cards the view receives one
                        // call per card in list order.
                        detailView.onUpdateChangeListKeyMeanings(new Gson().toJson(arrayKeyMeaning));
                    }

                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Celtic Cross reading: builds text from the card's summary and its bullets. It adds one
     * randomly chosen entry of the card's cc object, wrapped in strong tags.
     */
    public void celticCross(String itemCard) {
        if(!TextUtils.isEmpty(itemCard)) {
            arrayDataCard = new Gson().fromJson(itemCard, new TypeToken<List<CardTarotObject>>(){}.getType());

            for(CardTarotObject cardTarotObject: arrayDataCard){
                try{
                    String idCard = cardTarotObject.getId();
                    String imagePath = Constance.ASSETS_IMAGE+cardTarotObject.getNameImage()+".jpg";
                    JSONObject itemJsonObjectCard = jsonObjectSsmd.getJSONObject(idCard);

                    // get cardinfo json
                    JSONObject jsonObjectCardInfo = itemJsonObjectCard.getJSONObject("cardinfo");
                    String imageName = jsonObjectCardInfo.getString("img_name");

                    // get content
                    String content = "";
                    // get summary
                    JSONArray jsonArraySummary = itemJsonObjectCard.getJSONArray("summary");
                    // Each pass overwrites content, so only the text of the last summary entry is
                    // kept.
                    if(jsonArraySummary.length() > 0){
                        for(int i = 0; i < jsonArraySummary.length(); i++){
                            JSONObject summaryItem = jsonArraySummary.getJSONObject(i);
                            content = summaryItem.getString("text");
                        }
                    }

                    // get bullets
                    JSONArray jsonArrayBullets = itemJsonObjectCard.getJSONArray("bullets");
                    String contentItem = "";
                    if(jsonArrayBullets.length() > 0){
                        // Bullets are taken from every group regardless of type, and there is no
                        // inner try here. A group without items throws and skips the whole card.
                        for(int i = 0; i< jsonArrayBullets.length(); i++){
                            JSONObject bulletsItem = jsonArrayBullets.getJSONObject(i);
                            JSONArray jArrayBulletsItem = bulletsItem.getJSONArray("items");
                            for(int j=0; j< jArrayBulletsItem.length(); j++){
                                if(!TextUtils.isEmpty(contentItem)){
                                    // Items after the first are joined with the separator from
                                    // addDownTheLineHtml(1) rather than the plain variant used by
                                    // the daily reading.
                                    contentItem += Utils.addDownTheLineHtml(1) + " * " + jArrayBulletsItem.getString(j);
                                }else{
                                    contentItem = " * " + jArrayBulletsItem.getString(j);
                                }
                            }
                        }
                    }

                    // get card random value
                    int random = Utils.getRandom(10, 1);
                    // The random number is turned into a string key for cc, so 4 reads
                    // cc["4"][0].text. A key absent from cc throws and skips this card.
                    String valueCCText = itemJsonObjectCard.getJSONObject("cc").getJSONArray(""+random).getJSONObject(0).getString("text");

                    // The order is summary, interpretations heading, bullets, position heading,
                    // then the cc text in bold, with addDownTheLineHtml(2) between each part.
                    content = content + Utils.addDownTheLineHtml(2) + context.getString(R.string.key_interpretations)
                            + Utils.addDownTheLineHtml(2) + contentItem + Utils.addDownTheLineHtml(2) +context.getString(R.string.in_this_position)
                            + Utils.addDownTheLineHtml(2) + "<strong>" + valueCCText + "</strong>";
                    // update view
                    if(detailView != null){
                        detailView.onChangeCelticCross(imagePath, imageName, content);
                    }

                    // get key meanings
                    JSONArray arrayKeyMeaning = jsonObjectCardInfo.getJSONArray("key_meanings");
                    if(detailView!=null){
                        detailView.onUpdateChangeListKeyMeanings(new Gson().toJson(arrayKeyMeaning));
                    }

                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Yes/no reading: starts from the answer prefix string and appends every yesno text, putting
     * only the first one in bold.
     */
    public void yesNo(String itemCard) {
        if(!TextUtils.isEmpty(itemCard)) {
            arrayDataCard = new Gson().fromJson(itemCard, new TypeToken<List<CardTarotObject>>(){}.getType());

            for(CardTarotObject cardTarotObject: arrayDataCard){
                try{
                    String idCard = cardTarotObject.getId();
                    String imagePath = Constance.ASSETS_IMAGE+cardTarotObject.getNameImage()+".jpg";
                    JSONObject itemJsonObjectCard = jsonObjectSsmd.getJSONObject(idCard);

                    // get cardinfo json
                    JSONObject jsonObjectCardInfo = itemJsonObjectCard.getJSONObject("cardinfo");
                    String imageName = jsonObjectCardInfo.getString("img_name");

                    // get content
                    String content = context.getString(R.string.the_answer_to_question);
                    JSONArray yesnoArray = itemJsonObjectCard.getJSONArray("yesno");
                    for(int i = 0; i < yesnoArray.length(); i++){
                        JSONObject yesNoItem = yesnoArray.getJSONObject(i);
                        // The separator grows with the index. Entry 0 follows
                        // addDownTheLineHtml(1) and entry 1 follows addDownTheLineHtml(2), so each
                        // later entry sits further below the bold answer.
                        content = content + Utils.addDownTheLineHtml(i+1);
                        if(i == 0){
                            content = content + "<strong>" + yesNoItem.getString("text") + "</strong>";
                        }else{
                            content = content + yesNoItem.getString("text");
                        }
                    }
                    Log.d(TAG, "yesNo.content: "+content);
                    // update view
                    if(detailView != null){
                        detailView.onChangeYesNo(imagePath, imageName, content);
                    }

                    // get key meanings
                    JSONArray arrayKeyMeaning = jsonObjectCardInfo.getJSONArray("key_meanings");
                    if(detailView!=null){
                        detailView.onUpdateChangeListKeyMeanings(new Gson().toJson(arrayKeyMeaning));
                    }

                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Romance reading: joins the summary, the first bullet group, a random love entry and two
     * timing texts with HTML separators.
     */
    public void romance(String itemCard) {
        if(!TextUtils.isEmpty(itemCard)) {
            arrayDataCard = new Gson().fromJson(itemCard, new TypeToken<List<CardTarotObject>>(){}.getType());

            for(CardTarotObject cardTarotObject: arrayDataCard){
                try{
                    String idCard = cardTarotObject.getId();
                    String imagePath = Constance.ASSETS_IMAGE+cardTarotObject.getNameImage()+".jpg";
                    JSONObject itemJsonObjectCard = jsonObjectSsmd.getJSONObject(idCard);

                    // get cardinfo json
                    JSONObject jsonObjectCardInfo = itemJsonObjectCard.getJSONObject("cardinfo");
                    String imageName = jsonObjectCardInfo.getString("img_name");

                    // get content
                    // get summary
                    String summary = itemJsonObjectCard.getJSONArray("summary").getJSONObject(0).getString("text") + Utils.addDownTheLineHtml(2);
                    // Only the first summary entry is used, and the interpretations heading comes
                    // right after it.
                    String content = summary + context.getString(R.string.key_interpretations) + Utils.addDownTheLineHtml(2);
                    // bullets
                    JSONObject bullets = itemJsonObjectCard.getJSONArray("bullets").getJSONObject(0);
                    // Only the first bullets group is read. Each item is written as " * item"
                    // followed by addDownTheLineHtml(1), so the last item also ends with a
                    // separator.
                    JSONArray bulletsItem = bullets.getJSONArray("items");
                    for(int i = 0; i < bulletsItem.length(); i++){
                        content = content + " * " + bulletsItem.getString(i) + Utils.addDownTheLineHtml(1);
                    }
                    // card revealed
                    content = content + Utils.addDownTheLineHtml(1) + context.getString(R.string.card_reveals)+Utils.addDownTheLineHtml(2);
                    // love
                    String loveItem = itemJsonObjectCard.getJSONObject("love").getJSONArray(String.valueOf(Utils.getRandom(3, 1))).getJSONObject(0).getString("text") + Utils.addDownTheLineHtml(2);
                    // The love key comes from Utils.getRandom(3, 1) through String.valueOf, so 2
                    // reads love["2"][0].text.
                    content += loveItem;
                    // timing
                    content += "<strong>" + context.getString(R.string.astrological_timing)+"</strong>" + Utils.addDownTheLineHtml(2);
                    // The timing array needs at least two entries, since indices 0 and 1 are both
                    // read. A shorter array throws and skips this card.
                    content += itemJsonObjectCard.getJSONArray("timing").getJSONObject(0).getString("text")+ Utils.addDownTheLineHtml(2);
                    content += itemJsonObjectCard.getJSONArray("timing").getJSONObject(1).getString("text");
                    // update view
                    if(detailView != null){
                        detailView.onChangeRomance(imagePath, imageName, content);
                    }

                    // get key meanings
                    JSONArray arrayKeyMeaning = jsonObjectCardInfo.getJSONArray("key_meanings");
                    if(detailView!=null){
                        detailView.onUpdateChangeListKeyMeanings(new Gson().toJson(arrayKeyMeaning));
                    }

                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Three-card spread: when exactly three cards are given, each card gets a positional heading.
     * Every card then gets a random generic text and its first bullet group.
     */
    public void threeCardSpreed(String itemCard) {
        if(!TextUtils.isEmpty(itemCard)) {
            arrayDataCard = new Gson().fromJson(itemCard, new TypeToken<List<CardTarotObject>>(){}.getType());

            // The size is taken once before the loop, and it decides whether the positional
            // headings are used.
            int sizeArray = arrayDataCard.size();
            CardTarotObject cardTarotObject;
            String idCard, imagePath, name;
            StringBuilder content;
            JSONArray itemArray;
            for(int i = 0; i < arrayDataCard.size(); i++){
                try{
                    cardTarotObject = arrayDataCard.get(i);
                    idCard = cardTarotObject.getId();
                    imagePath = Constance.ASSETS_IMAGE+cardTarotObject.getNameImage()+".jpg";
                    JSONObject itemJsonObjectCard = jsonObjectSsmd.getJSONObject(idCard);

                    // get card name
                    JSONArray jsonArrayName = itemJsonObjectCard.getJSONArray("name");
                    JSONObject jsonObjectName = jsonArrayName.getJSONObject(0);
                    // This spread passes the card's name text to the view where the other spreads
                    // pass img_name.
                    name = jsonObjectName.getString("text");

                    // get cardinfo json
                    JSONObject jsonObjectCardInfo = itemJsonObjectCard.getJSONObject("cardinfo");
                    // get content
                    content = new StringBuilder();
                    // With three cards, index 0, 1 and 2 get the first, second and third position
                    // strings. With any other count, content starts empty and gets only the
                    // separator before the generic text.
                    if(sizeArray == 3){
                        if(i == 0){
                            content = new StringBuilder(context.getString(R.string.three_card_first));
                        }else if(i == 1){
                            content = new StringBuilder(context.getString(R.string.three_card_second));
                        }else if(i == 2){
                            content = new StringBuilder(context.getString(R.string.three_card_third));
                        }
                    }
                    content.append(Utils.addDownTheLineHtml(2));
                    // generic
                    int rand = Utils.getRandom(3, 1);
                    // rand picks the key inside generic, so 1 reads generic["1"][0].text.
                    String generic = itemJsonObjectCard.getJSONObject("generic").getJSONArray(""+rand).getJSONObject(0).getString("text");
                    content.append(generic);
                    content.append(Utils.addDownTheLineHtml(2));
                    content.append(context.getString(R.string.key_interpretations));
                    content.append(Utils.addDownTheLineHtml(2));
                    itemArray = itemJsonObjectCard.getJSONArray("bullets").getJSONObject(0).getJSONArray("items");
                    for(int j = 0; j < itemArray.length(); j++){
                        // Items here get a plain asterisk with no spaces, unlike the " * " prefix
                        // used by the other spreads.
                        content.append("*");
                        content.append(itemArray.getString(j));
                        content.append(Utils.addDownTheLineHtml(1));
                    }

                    // update view
                    if(detailView != null){
                        detailView.onChangeThreeCardSpread(imagePath, name, content.toString());
                    }

                    // get key meanings
                    JSONArray arrayKeyMeaning = jsonObjectCardInfo.getJSONArray("key_meanings");
                    if(detailView!=null){
                        detailView.onUpdateChangeListKeyMeanings(new Gson().toJson(arrayKeyMeaning));
                    }

                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Money and career reading: same layout as the three-card spread, but the random text comes
     * from the money object and the view receives img_name.
     */
    public void moneyCareer(String itemCard) {
        if(!TextUtils.isEmpty(itemCard)) {
            arrayDataCard = new Gson().fromJson(itemCard, new TypeToken<List<CardTarotObject>>(){}.getType());

            int sizeArray = arrayDataCard.size();
            CardTarotObject cardTarotObject;
            JSONArray itemArray;
            String idCard, imagePath;
            for(int i = 0; i< arrayDataCard.size(); i++){
                try{
                    cardTarotObject = arrayDataCard.get(i);
                    idCard = cardTarotObject.getId();
                    imagePath = Constance.ASSETS_IMAGE+cardTarotObject.getNameImage()+".jpg";
                    JSONObject itemJsonObjectCard = jsonObjectSsmd.getJSONObject(idCard);

                    // get cardinfo json
                    JSONObject jsonObjectCardInfo = itemJsonObjectCard.getJSONObject("cardinfo");
                    String imageName = jsonObjectCardInfo.getString("img_name");

                    // get content
                    StringBuilder content = new StringBuilder();
                    if(sizeArray == 3){
                        if(i == 0){
                            content = new StringBuilder(context.getString(R.string.three_card_first));
                        }else if(i == 1){
                            content = new StringBuilder(context.getString(R.string.three_card_second));
                        }else if(i == 2){
                            content = new StringBuilder(context.getString(R.string.three_card_third));
                        }
                    }
                    content.append(Utils.addDownTheLineHtml(2));
                    // money
                    int rand = Utils.getRandom(3, 1);
                    // A missing money object or key throws and skips only this card.
                    String money = itemJsonObjectCard.getJSONObject("money").getJSONArray(""+rand).getJSONObject(0).getString("text");
                    content.append(money);
                    content.append(Utils.addDownTheLineHtml(2));
                    content.append(context.getString(R.string.key_interpretations));
                    content.append(Utils.addDownTheLineHtml(2));
                    itemArray = itemJsonObjectCard.getJSONArray("bullets").getJSONObject(0).getJSONArray("items");
                    for(int j = 0; j < itemArray.length(); j++){
                        content.append("*");
                        content.append(itemArray.getString(j));
                        content.append(Utils.addDownTheLineHtml(1));
                    }

                    // update view
                    if(detailView != null){
                        detailView.onChangeMoneyCareer(imagePath, imageName, content.toString());
                    }

                    // get key meanings
                    JSONArray arrayKeyMeaning = jsonObjectCardInfo.getJSONArray("key_meanings");
                    if(detailView!=null){
                        detailView.onUpdateChangeListKeyMeanings(new Gson().toJson(arrayKeyMeaning));
                    }

                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Relationship reading: with exactly three cards, each card covers one aspect in order
     * (together, apart, work) under its own header. With any other count, every card shows all
     * three aspects and no header.
     */
    public void relationship(String itemCard) {
        if(!TextUtils.isEmpty(itemCard)) {
            // array key header
            int[] keyRelationshipHeader = new int[]{R.string.relationship_header_a, R.string.relationship_header_b, R.string.relationship_header_c};

            arrayDataCard = new Gson().fromJson(itemCard, new TypeToken<List<CardTarotObject>>(){}.getType());

            int sizeArrayCard = arrayDataCard.size();
            CardTarotObject cardTarotObject;
            JSONObject itemJsonObjectCard, jsonObjectCardInfo, jsonObjectRelationship;
            String idCard, imagePath, headerRelationship, strTogether;
            for(int i = 0; i< arrayDataCard.size(); i++){
                try{
                    cardTarotObject = arrayDataCard.get(i);
                    idCard = cardTarotObject.getId();
                    imagePath = Constance.ASSETS_IMAGE+cardTarotObject.getNameImage()+".jpg";
                    itemJsonObjectCard = jsonObjectSsmd.getJSONObject(idCard);

                    // get cardinfo json
                    jsonObjectCardInfo = itemJsonObjectCard.getJSONObject("cardinfo");
                    String imageName = jsonObjectCardInfo.getString("img_name");

                    // relationship
                    jsonObjectRelationship = itemJsonObjectCard.getJSONObject("relationship");

                    // get content
                    headerRelationship = null;
                    // headerRelationship stays null for lists that are not three cards long, and
                    // it reaches the view as null.
                    strTogether = "";
                    if(sizeArrayCard == 3){
                        String lable_together = "<strong>* together</strong>"+Utils.addDownTheLineHtml(1);
                        String lable_apart = "<strong>* apart</strong>"+Utils.addDownTheLineHtml(1);
                        String loable_work = "<strong>* work</strong>"+Utils.addDownTheLineHtml(1);
                        String itemText;
                        // Card 0 gets the together text, card 1 apart and card 2 work. Each sits
                        // under its bold label and is followed by addDownTheLineHtml(2).
                        if(i == 0){
                            itemText = jsonObjectRelationship.getJSONArray("together").getJSONObject(0).getString("text");
                            strTogether = lable_together + itemText + Utils.addDownTheLineHtml(2);
                        }else if(i == 1){
                            itemText = jsonObjectRelationship.getJSONArray("apart").getJSONObject(0).getString("text");
                            strTogether = lable_apart + itemText + Utils.addDownTheLineHtml(2);
                        }else if(i == 2){
                            itemText = jsonObjectRelationship.getJSONArray("work").getJSONObject(0).getString("text");
                            strTogether = loable_work + itemText + Utils.addDownTheLineHtml(2);
                        }
                        headerRelationship = context.getString(keyRelationshipHeader[i]);
                    }else {
                        // All three sections are joined in the fixed order together, apart, work.
                        // A missing one throws and skips this card.
                        String lable_together = "<strong>* together</strong>"+Utils.addDownTheLineHtml(1);
                        String lable_apart = "<strong>* apart</strong>"+Utils.addDownTheLineHtml(1);
                        String loable_work = "<strong>* work</strong>"+Utils.addDownTheLineHtml(1);
                        // together
                        String itemStr = jsonObjectRelationship.getJSONArray("together").getJSONObject(0).getString("text");
                        strTogether = lable_together + itemStr + Utils.addDownTheLineHtml(2);
                        // apart
                        itemStr = jsonObjectRelationship.getJSONArray("apart").getJSONObject(0).getString("text");
                        strTogether = strTogether + lable_apart + itemStr + Utils.addDownTheLineHtml(2);
                        // work
                        itemStr = jsonObjectRelationship.getJSONArray("work").getJSONObject(0).getString("text");
                        strTogether = strTogether + loable_work + itemStr + Utils.addDownTheLineHtml(2);
                    }

                    // update view
                    if(detailView != null){
                        // The header comes first, then image path, img_name and the text, which is
                        // a different argument order from the other callbacks.
                        detailView.onChangeRelationship(headerRelationship, imagePath, imageName, strTogether);
                    }

                    // get key meanings
                    JSONArray arrayKeyMeaning = jsonObjectCardInfo.getJSONArray("key_meanings");
                    if(detailView!=null){
                        detailView.onUpdateChangeListKeyMeanings(new Gson().toJson(arrayKeyMeaning));
                    }

                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Single-card details: parses one CardTarotObject rather than a list and shows its first
     * summary text with a bold key meanings heading. The key meanings go to a separate button
     * callback.
     */
    public void detailsTarot(String itemCard){
        // There is no empty check, and the parse sits outside the try, so malformed JSON reaches
        // the caller. Null input makes Gson return null, and getId then throws inside the try.
        CardTarotObject cardTarotObject = new Gson().fromJson(itemCard, CardTarotObject.class);
        try{
            String idCard = cardTarotObject.getId();
            String imagePath = Constance.ASSETS_IMAGE+cardTarotObject.getNameImage()+".jpg";
            JSONObject itemJsonObjectCard = jsonObjectSsmd.getJSONObject(idCard);

            // get cardinfo json
            JSONObject jsonObjectCardInfo = itemJsonObjectCard.getJSONObject("cardinfo");
            String imageName = jsonObjectCardInfo.getString("img_name");
            // The first summary entry is followed by addDownTheLineHtml(3) and the key_meanings
            // string resource in bold.
            String content = itemJsonObjectCard.getJSONArray("summary").getJSONObject(0).getString("text") + Utils.addDownTheLineHtml(3) + "<strong>"+context.getString(R.string.key_meanings)+"</strong>";

            // update view
            if(detailView != null){
                // The arguments are image name then path, the reverse of the spread callbacks.
                detailView.onChangeDetailsCard(imageName, imagePath, content);
            }
            // clear key meanings list
            if(detailView!=null){
                // null goes to the key meanings callback first, and the card's key meanings are
                // then sent to onUpdateChangeListKeyButton instead.
                detailView.onUpdateChangeListKeyMeanings(null);
            }

            // get key meanings
            JSONArray arrayKeyMeaning = jsonObjectCardInfo.getJSONArray("key_meanings");
            if(detailView!=null){
                detailView.onUpdateChangeListKeyButton(new Gson().toJson(arrayKeyMeaning));
            }

        }catch (Exception ex){
            // Any lookup failure after parsing is printed, and no further view calls are made for
            // this card.
            ex.printStackTrace();
        }
    }

}

/*
 * Shows the player profile screen: name, level, experience, endless record, missions, coin and
 * boss icon, plus three tab panels holding skill and boss-face buttons. onCreate publishes the
 * activity through the static instance, fills the views, builds the buttons and opens the tab
 * named by GameLogic.playerIndex. All values come from NativeInfo. Other code can redraw a single
 * part through refresh. Text views are looked up on first use and cached in fields.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PlayerEditViewActivity extends Activity {
    
    /**
     * Set in onCreate and cleared in onDestroy.
     */
    public static PlayerEditViewActivity instance = null;
    private TextView nameText;
    private TextView levelText;
    private TextView expText;
    private TextView endlessText;
    private TextView missionsText;
    private TextView coinText;
    private View bossView;
    /**
     * initViews fills these as 0 short, 1 boss, 2 second, which are the indices selectTab uses.
     */
    private View[] tabPanels = new View[3];
    private Button tabButton0;
    private Button tabButton1;
    private Button tabButton2;
    private Button[] tabButtons = new Button[3];
    /**
     * Holds every face button made by refreshFaceButtons or addFaceButton, so refreshFaceSelection
     * can reach them all.
     */
    private List faceButtons = new ArrayList();
    

    void initLabels() {
        setLabel(R.id.name_label, "Your Name");
        setLabel(R.id.level_label, "Your Level");
        setLabel(R.id.exp_label, "Your Exp");
        setLabel(R.id.endless_label, "Endless Record");
        setLabel(R.id.mission_label, "Missions");
    }
    
    /**
     * Codes: 0 boss icon, 1 coin, 2 experience, 8 missions, 9 append the newest unlocked face, 10
     * level. Any other code is ignored, and name and endless record have no code here.
     */
    public void refresh(int type) {
        switch (type) {
        case 0:
            refreshBossIcon();
            break;
        case 2:
            refreshExp();
            break;
        case 10:
            refreshLevel();
            break;
        case 1:
            refreshCoin();
            break;
            
        case 8:
            refreshMissions();
            break;
        case 9:
            addFaceButton();
            break;
            default:
        }
    }
    
    /**
     * The given text is passed through GameHelper.getLocaleString before it is displayed.
     */
    void setLabel(int resId, String text) {
        
        TextView tv = (TextView) findViewById(resId);
        tv.setText(GameHelper.getLocaleString(text));
        
    }
    
    void showMessage(String str) {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        builder2.setMessage(str).setPositiveButton("OK", new PlayerEditDialogDismissListener(this)).create().show();
    }

    /**
     * The asset path comes from NativeInfo.getIconId, e.g. id 3 loads boss/3.png, and is set as
     * the view's background.
     */
    void refreshBossIcon() {
        if (bossView == null) {
            bossView = findViewById(R.id.boss_icon);
        }
        Drawable icon = GameHelper.getImageFromAsset(String.format("boss/%d.png", NativeInfo.getIconId()));
        
        bossView.setBackgroundDrawable(icon);
    }
    /**
     * Needs initViews to have filled tabPanels and the tab buttons, and index must be 0 to 2. All
     * panels are hidden first so only the chosen one shows. Each button then takes one of two
     * backgrounds depending on whether it is the selected tab.
     */
    void selectTab(int index) {
        
         for (int i = 0; i < 3; i++) {
        tabPanels[i].setVisibility(View.INVISIBLE);
         }
         
         tabPanels[index].setVisibility(View.VISIBLE);
         
         tabButton0.setBackgroundResource(index != 0 ? 2130837522 : 2130837521);
         tabButton1.setBackgroundResource(index != 1 ? 2130837526 : 2130837525);
         tabButton2.setBackgroundResource(index != 2 ? 2130837516 : 2130837515);
    }
    
    void refreshCoin() {
        if (coinText == null) {
            coinText = (TextView) findViewById(R.id.your_coin);
        }
        coinText.setText(String.format("%d", NativeInfo.getCoin()));
    }
    
    void refreshExp() {
         if (expText == null) {
             expText = (TextView) findViewById(R.id.exp_text);
         }
         
         expText.setText(String.format("%d", NativeInfo.getExp()));
    }
    
    void refreshMissions() {
        if (missionsText == null) {
            missionsText = (TextView) findViewById(R.id.missions_text);
        }
        missionsText.setText(NativeInfo.getMissions());
    }
    
    void refreshLevel() {
        if (levelText == null) {
            levelText = (TextView) findViewById(R.id.level_text);
        }
        levelText.setText(NativeInfo.getLevel());
    }

    void refreshEndless() {
        if (endlessText == null) {
            endlessText = (TextView) findViewById(R.id.endless_text);
        }
        endlessText.setText(String.format("%d", NativeInfo.getEndlessNum()));
    }
    
    void refreshName() {
         if (nameText == null) {
             nameText  = (TextView) findViewById(R.id.edit_text);
         }
         
         nameText.setText(NativeInfo.getName());
    }
    
    /**
     * Panels must exist before selectTab runs. The refresh calls fill and cache every text view
     * once, including name and endless record, which refresh cannot reach.
     */
    void initViews() {
        tabPanels[0] = findViewById(R.id.short_panel);
        tabPanels[1] = findViewById(R.id.boss_panel);
        tabPanels[2] = findViewById(R.id.second_panel);
        
        initLabels();
        refreshBossIcon();
        refreshCoin();
        refreshExp();
        refreshMissions();
        refreshLevel();
        refreshEndless();
        refreshName();
        
        
        
        tabButton0 = (Button) findViewById(R.id.short_tab_btn);
        tabButton0.setOnClickListener(new PlayerEditTab0ClickListener(this));
        
        tabButton1 = (Button) findViewById(R.id.boss_tab_btn);
        tabButton1.setOnClickListener(new PlayerEditTab1ClickListener(this));
        
        tabButton2 = (Button) findViewById(R.id.second_tab_btn);
        tabButton2.setOnClickListener(new PlayerEditTab2ClickListener(this));
        

        Button finishBtn = (Button) findViewById(R.id.okButton);
        finishBtn.setOnClickListener(new PlayerEditFinishClickListener(this));
    }
    void onInitViews() {
    }
    
    void showNotEnoughCoinDialog() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        builder2.setMessage(GameHelper.getLocaleString("No Enough Coin,Do you want to get more coin?")).setNegativeButton(GameHelper.getLocaleString("Cancel"), new PlayerEditDialogCancelListener(this)).setPositiveButton(GameHelper.getLocaleString("Confirm"), new PlayerEditStoreDialogListener(this)).create().show();
    }
    
    void showSkillMaxLevel() {
        GameHelper.ShowLocaleAlertView(this, "Skill reaches max level");
    }

    /**
     * Adds twelve skill buttons, each with a view id equal to its index. Positions are design
     * pixels scaled by GameHelper.getPx. Button i sits at y = 10 + i * 85, so i = 3 lands at 265.
     */
    void addSkillButtons() {
        AbsoluteLayout layout = (AbsoluteLayout) findViewById(R.id.skills_panel);
        int nCount = 12;
        for (int i = 0; i < nCount; i++)
        {
            SkillUpdateUIButton btn = new SkillUpdateUIButton(this, i);
            btn.setId(i);
            btn.setOnClickListener(new PlayerEditSkillClickListener(this));
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(GameHelper.getPx(245), GameHelper.getPx(76), GameHelper.getPx(30), GameHelper.getPx(10 + i * 85));
            layout.addView(btn, params);
        }
    }
    /**
     * Adds a button for the last entry of the unlock list. With three unlocked bosses, lastIndex
     * is 2 and y = 10 + 2 * 110 = 230. The view id is the boss id, not the list position.
     */
    void addFaceButton() {
        AbsoluteLayout layout = (AbsoluteLayout) findViewById(R.id.select_boss_panel);
        int lastIndex = NativeInfo.getUnlockSize() - 1;
        int bossId = NativeInfo.getUnlockId(lastIndex);
        FaceChooseUIButton faceButton = new FaceChooseUIButton(this, bossId);
        faceButton.setId(bossId);
        faceButton.setOnClickListener(new PlayerEditFaceClickListener(this));
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
                GameHelper.getPx(245), GameHelper.getPx(95),
                GameHelper.getPx(30), GameHelper.getPx(10 + lastIndex * 110));
        layout.addView(faceButton, params);
        faceButtons.add(faceButton);
    }
    /**
     * Rebuilds faceButtons with one button per unlocked boss, in unlock order, at y = 5 + i * 110.
     * onCreate calls it once.
     */
    void refreshFaceButtons() {
        faceButtons.clear();
        AbsoluteLayout layout = (AbsoluteLayout) findViewById(R.id.select_boss_panel);
        int nCount = NativeInfo.getUnlockSize();
        for (int i = 0; i < nCount; i++) {
            int bossId = NativeInfo.getUnlockId(i);
            FaceChooseUIButton faceButton = new FaceChooseUIButton(this, bossId);
            faceButton.setId(bossId);
            faceButton.setOnClickListener(new PlayerEditConfirmClickListener(this));
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
                    GameHelper.getPx(245),
                    GameHelper.getPx(95),
                    GameHelper.getPx(30),
                    GameHelper.getPx( 5 + i * 110));
            layout.addView(faceButton, params);
            faceButtons.add(faceButton);
            }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerEditViewActivity.instance = this;
        // Computes scale factors against a 568 x 320 design size before any getPx call in
        // initViews or the button builders. The asset manager is stored for GameHelper's image
        // loading.
        GameHelper.computeScale(568f, 320f, getResources().getDisplayMetrics());
        GameHelper.assertManager = getAssets();
        setContentView(2130903220);
        initViews();
        onInitViews();
        addSkillButtons();
        refreshFaceButtons();
        // The tab to open comes from GameLogic.playerIndex. It is reset to 0 afterwards, so the
        // next opening shows tab 0 unless it is set again.
        selectTab(GameLogic.playerIndex);
        GameLogic.playerIndex = 0;
    }
    

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing instance keeps static callers from reaching a destroyed activity.
        instance = null;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Both pause and resume turn any waiting reward-wall points into coins.
        AnalyticKit.onPause(this);
        RewardWallKit.grantPoints(this);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticKit.onResume(this);
        RewardWallKit.grantPoints(this);
    }

    /**
     * Each button updates its own selected look through refreshSelected.
     */
    void refreshFaceSelection() {
        Iterator itr = faceButtons.iterator();
        while (itr.hasNext()) {
            FaceChooseUIButton btn = (FaceChooseUIButton) itr.next();
            btn.refreshSelected();
        }
    }

}

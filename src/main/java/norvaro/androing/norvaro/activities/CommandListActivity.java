/*
 * Shows a searchable, fast-scrolling list of shell commands with descriptions, and picks one
 * category based on which extra key the launching intent carries. onCreate inflates the layout,
 * binds views, starts text-to-speech and builds the adapter over commandModelList. It then runs
 * exactly one loader, which appends CommandModel rows from string-array resources or from
 * commandDao and notifies the adapter. Row buttons call back through OnButtonClickListener: copy
 * and share run only when the ad-removal purchase is owned, while audio always speaks. The toolbar
 * search box and the voice recognizer both feed text into the adapter's filter, and onDestroy
 * releases the ad view and the speech engine.
 */
package norvaro.androing.norvaro.activities;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import androing.norvaro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import norvaro.androing.norvaro.ApplicationClass;
import norvaro.androing.norvaro.adapter.CommandsListAdapter;
import norvaro.androing.norvaro.room.CommandModel;

public class CommandListActivity
        extends BaseActivity
        implements
        CommandsListAdapter.OnButtonClickListener {

    /**
     * Request code passed to startActivityForResult by startVoiceInput; onActivityResult only acts
     * on results carrying this same value.
     */
    private static final int REQ_CODE_SPEECH_INPUT = 100;
    @BindView(R.id.lnrAdBanner)
    LinearLayout lnrAdBanner;
    private CommandsListAdapter mAdapter;
    /**
     * The one list handed to the adapter in onCreate. Loaders only append to it and never clear
     * it, so each loader is meant to run once per activity instance.
     */
    private final ArrayList<CommandModel> commandModelList = new ArrayList<>();

    private SearchView searchView;
    private TextToSpeech textToSpeech;
    private AdView adView;
    @BindView(R.id.relMain)
    RelativeLayout relMain;
    /**
     * Theme flag passed to the adapter: 0 for the light background, 1 for the dark one.
     */
    int themeColor = 0;

    /**
     * Chosen by the intent branch in onCreate, which must run before initAd reads it to build the
     * banner.
     */
    String placementID = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_command_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding runs after setContentView so the annotated views exist, and before relMain is
        // used in the theme block below.
        ButterKnife.bind(this);
        initTextToSpeech();
        IndexFastScrollRecyclerView recyclerView = findViewById(R.id.fast_scroller_recycler);

        // Any theme value other than 0 or 1 leaves themeColor at 0 and keeps the inflated
        // background and index-bar colors.
        if (getThemeColors() == 0) {
            themeColor = 0;
            relMain.setBackgroundColor(getResources().getColor(R.color.white));
            recyclerView.setIndexBarColor(R.color.colorPrimary);
        } else if (getThemeColors() == 1) {
            themeColor = 1;
            relMain.setBackgroundColor(getResources().getColor(R.color.colorPrimaryD));
            recyclerView.setIndexBarColor(R.color.colorPrimaryD);
        }
        // The adapter has to exist before any loader below runs, because every loader calls
        // notifyDataSetChanged on it.
        mAdapter = new CommandsListAdapter(commandModelList, this, this,themeColor);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        recyclerView.setIndexBarTransparentValue(0.7f);
        // Only the presence of the extra key is checked, never its value, and the first matching
        // key wins in this order. An intent with none of these keys falls through to the full
        // alphabetical list.
        if (getIntent() != null && getIntent().hasExtra("data")) {
            placementID = "YOUR_PLACEMENT_ID_1";
            
            // true limits the list to the first 10 entries of the commands array.
            getCommandList(true);
            changeTitle(getString(R.string.str_handy_commands));
        } else if (getIntent() != null && getIntent().hasExtra("data1")) {
            placementID = "YOUR_PLACEMENT_ID_2";
            
            getSysCommandList();
            changeTitle(getString(R.string.str_admin_commands));
        } else if (getIntent() != null && getIntent().hasExtra("data2")) {
            placementID = "YOUR_PLACEMENT_ID_3";
            
            getHackToolCommandList();
            changeTitle(getString(R.string.str_hack_tool_kali_linux));
        } else if (getIntent() != null && getIntent().hasExtra("data3")) {
            placementID = "YOUR_PLACEMENT_ID_4";
            
            getGameList();
            changeTitle(getString(R.string.str_terminal_games));
        } else if (getIntent() != null && getIntent().hasExtra("data4")) {
            placementID = "YOUR_PLACEMENT_ID_5";
            
            getGitCommandsList();
            changeTitle(getString(R.string.str_git_commands));
        } else if (getIntent() != null && getIntent().hasExtra("data5")) {
            placementID = "YOUR_PLACEMENT_ID_6";
            
            getSSHCommandsList();
            changeTitle(getString(R.string.str_ssh));
        } else if (getIntent() != null && getIntent().hasExtra("data6")) {
            placementID = "YOUR_PLACEMENT_ID_7";
            
            getSysControlCommandsList();
            changeTitle(getString(R.string.str_sys_control));
        } else if (getIntent() != null && getIntent().hasExtra("data10")) {
            placementID = "YOUR_PLACEMENT_ID_8";
            
            getNetworkCommandsList();
            changeTitle(getString(R.string.str_network));
        } else if (getIntent() != null && getIntent().hasExtra("data11")) {
            placementID = "YOUR_PLACEMENT_ID_9";
            
            openFileFolderCommandsList();
            changeTitle(getString(R.string.str_files_folder));
        } else if (getIntent() != null && getIntent().hasExtra("data12")) {
            placementID = "YOUR_PLACEMENT_ID_10";
            
            openUsersGroupsCommandsList();
            changeTitle(getString(R.string.str_users_groups));
        } else if (getIntent() != null && getIntent().hasExtra("data13")) {
            placementID = "YOUR_PLACEMENT_ID_11";
            
            openSearchFindCommandsList();
            changeTitle(getString(R.string.str_search_find));
        } else if (getIntent() != null && getIntent().hasExtra("data14")) {
            placementID = "YOUR_PLACEMENT_ID_12";
            
            openVideoCommandsList();
            changeTitle(getString(R.string.str_video));
        } else if (getIntent() != null && getIntent().hasExtra("data15")) {
            placementID = "YOUR_PLACEMENT_ID_13";
            
            openSPackageMCommandsList();
            changeTitle(getString(R.string.str_packagem));
        } else if (getIntent() != null && getIntent().hasExtra("data16")) {
            placementID = "YOUR_PLACEMENT_ID_14";
            
            openSysInfoCommandsList();
            changeTitle(getString(R.string.str_sys_info));
        } else {
            placementID = "YOUR_PLACEMENT_ID_15";
            
            getCommandList(false);
            changeTitle(getString(R.string.str_command_list));
        }
        // Without the ad-removal purchase a banner is created; with it, adView stays null, which
        // onDestroy allows for.
        if (!isSubAdRemovePurchased()) {
            initAd();
        }
    }

    void initAd() {
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID_1" );
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID_2");
        // Builds a 50dp-high banner for the placement chosen in onCreate and attaches it to the
        // bound container before loading.
        adView = new AdView(this, placementID, AdSize.BANNER_HEIGHT_50);
        lnrAdBanner.addView(adView);
        adView.loadAd();
    }


    private void initTextToSpeech() {
        // Engine setup is asynchronous: onInit reports later whether the engine started, and
        // language and rate are applied only then.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(final int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // The result of setLanguage is only logged, so an unsupported locale still
                    // leaves the engine in use with its own default voice.
                    int result = textToSpeech.setLanguage(Locale.US);
                    // 0.8f makes speech slightly slower than the normal rate of 1.0.
                    textToSpeech.setSpeechRate(0.8f);

                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "The Language is not supported!");
                    } else {
                        Log.i("TTS", "Language Supported.");
                    }
                    Log.i("TTS", "Initialization success.");
                } else {
                    Toast.makeText(getApplicationContext(), "TTS Initialization failed!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void openSPackageMCommandsList() {
        // Category 15 rows come from the database query, run synchronously inside onCreate, and
        // are appended in the order the query returns them. The six database loaders below differ
        // only in the category number passed.
        commandModelList.addAll(ApplicationClass.getAppDatabase().commandDao().getAllData(15));
        mAdapter.notifyDataSetChanged();
    }

    private void openSysInfoCommandsList() {
        commandModelList.addAll(ApplicationClass.getAppDatabase().commandDao().getAllData(16));
        mAdapter.notifyDataSetChanged();
    }

    private void openVideoCommandsList() {
        commandModelList.addAll(ApplicationClass.getAppDatabase().commandDao().getAllData(14));
        mAdapter.notifyDataSetChanged();
    }

    private void openSearchFindCommandsList() {
        commandModelList.addAll(ApplicationClass.getAppDatabase().commandDao().getAllData(13));
        mAdapter.notifyDataSetChanged();
    }

    private void openUsersGroupsCommandsList() {
        commandModelList.addAll(ApplicationClass.getAppDatabase().commandDao().getAllData(12));
        mAdapter.notifyDataSetChanged();
    }

    private void openFileFolderCommandsList() {
        commandModelList.addAll(ApplicationClass.getAppDatabase().commandDao().getAllData(11));
        mAdapter.notifyDataSetChanged();
    }

    private void getNetworkCommandsList() {
        commandModelList.addAll(ApplicationClass.getAppDatabase().commandDao().getAllData(10));
        mAdapter.notifyDataSetChanged();
    }

    private void getSSHCommandsList() {
        // Commands and descriptions are paired by index. The description array must have at least
        // as many entries as the command array, or indexing throws ArrayIndexOutOfBoundsException.
        String[] mSSHCommandArray = getResources().getStringArray(R.array.ssh);
        String[] mSSHCommandDescriptionArray = getResources().getStringArray(R.array.sshdescription);
        for (int i = 0; i < mSSHCommandArray.length; i++) {
            CommandModel commandModel = new CommandModel();
            commandModel.setStrCommand(mSSHCommandArray[i]);
            commandModel.setStrDescription(mSSHCommandDescriptionArray[i]);
            // Rows built from these arrays are flagged expanded. The terminal-games, tool and
            // generic command loaders leave the flag at its default.
            commandModel.setHeaderExpand(true);
            commandModelList.add(commandModel);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void getSysControlCommandsList() {
        String[] mSysControlArray = getResources().getStringArray(R.array.systemcontrol);
        String[] mSysControlDescriptionArray = getResources().getStringArray(R.array.systemcontroldescription);
        for (int i = 0; i < mSysControlArray.length; i++) {
            CommandModel commandModel = new CommandModel();
            commandModel.setStrCommand(mSysControlArray[i]);
            commandModel.setStrDescription(mSysControlDescriptionArray[i]);
            commandModel.setHeaderExpand(true);
            commandModelList.add(commandModel);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void getGitCommandsList() {
        String[] mGitcommandArray = getResources().getStringArray(R.array.gitcommands);
        String[] mGitcommandDescriptionArray = getResources().getStringArray(R.array.gitcommandsdescription);
        for (int i = 0; i < mGitcommandArray.length; i++) {
            CommandModel commandModel = new CommandModel();
            commandModel.setStrCommand(mGitcommandArray[i]);
            commandModel.setStrDescription(mGitcommandDescriptionArray[i]);
            commandModel.setHeaderExpand(true);
            commandModelList.add(commandModel);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void getGameList() {
        //Terminal games
        String[] mTerminalgamesArray = getResources().getStringArray(R.array.terminalgames);
        String[] mTerminalgamesDescArray = getResources().getStringArray(R.array.terminalgamesdescription);
        for (int i = 0; i < mTerminalgamesArray.length; i++) {
            CommandModel commandModel = new CommandModel();
            commandModel.setStrCommand(mTerminalgamesArray[i]);
            commandModel.setStrDescription(mTerminalgamesDescArray[i]);
            commandModelList.add(commandModel);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void getHackToolCommandList() {
        String[] mHackToolArray = getResources().getStringArray(R.array.hackingtool);
        String[] mHackToolDescArray = getResources().getStringArray(R.array.hackingtooldescription);
        for (int i = 0; i < mHackToolArray.length; i++) {
            CommandModel commandModel = new CommandModel();
            commandModel.setStrCommand(mHackToolArray[i]);
            commandModel.setStrDescription(mHackToolDescArray[i]);
            commandModelList.add(commandModel);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void getSysCommandList() {
        String[] mCommandArray = getResources().getStringArray(R.array.commands);
        String[] mCommandDescriptionArray = getResources().getStringArray(R.array.commandsdescription);
        // Skips entries 0 to 144 of the shared commands array and takes only index 145 to the end.
        // If the array has 145 or fewer entries, nothing is added.
        for (int i = 145; i < mCommandArray.length; i++) {
            CommandModel commandModel = new CommandModel();
            commandModel.setStrCommand(mCommandArray[i]);
            commandModel.setStrDescription(mCommandDescriptionArray[i]);
            commandModelList.add(commandModel);
        }

        // Sorts on the first character only, ignoring case. Collections.sort is stable, so "ls"
        // and "la" keep their resource order and only move as a group relative to other letters.
        Collections.sort(commandModelList, new Comparator<CommandModel>() {
            @Override
            public int compare(final CommandModel o1, final CommandModel o2) {
                return String.valueOf(o1.getStrCommand().charAt(0)).compareToIgnoreCase(String.valueOf(o2.getStrCommand().charAt(0)));
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    private void getCommandList(final boolean type) {
        String[] mCommandArray = getResources().getStringArray(R.array.commands);
        String[] mCommandDescriptionArray = getResources().getStringArray(R.array.commandsdescription);
        if (type) {
            // Needs at least 10 entries in both arrays. Indexes 0 to 9 are copied and then sorted
            // by first letter like the full list.
            for (int i = 0; i < 10; i++) {
                CommandModel commandModel = new CommandModel();
                commandModel.setStrCommand(mCommandArray[i]);
                commandModel.setStrDescription(mCommandDescriptionArray[i]);
                commandModelList.add(commandModel);
            }
        } else {
            for (int i = 0; i < mCommandArray.length; i++) {
                CommandModel commandModel = new CommandModel();
                commandModel.setStrCommand(mCommandArray[i]);
                commandModel.setStrDescription(mCommandDescriptionArray[i]);
                commandModelList.add(commandModel);
            }
        }

        // Same first-character, case-insensitive stable sort as the admin list. This sorted order
        // is what the alphabet index bar scrolls through.
        Collections.sort(commandModelList, (o1, o2) -> // ( Java 8 )
                String.valueOf(o1.getStrCommand().charAt(0))
                        .compareToIgnoreCase(String.valueOf(o2.getStrCommand().charAt(0))));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCopyButtonClick(final String copyData) {
        // Copy needs the ad-removal purchase. Without it, only showDialog runs and nothing reaches
        // the clipboard.
        if (isSubAdRemovePurchased()) {
            onCopyButtonClickAction(copyData);
        } else {
            showDialog();
        }
    }

    @Override
    public void onShareButtonClick(final String shareData) {
        if (isSubAdRemovePurchased()) {
            onShareButtonClickAction(shareData);
        } else {
            showDialog();
        }

    }

    @Override
    public void onAudioButtonClick(String speakData) {
            // Not gated by the purchase. QUEUE_FLUSH drops whatever is still being spoken and
            // starts this text immediately.
            textToSpeech.speak(speakData, TextToSpeech.QUEUE_FLUSH, null);
    }

    public void onCopyButtonClickAction(String copyData){
        Toast.makeText(this, "Command Copied", Toast.LENGTH_SHORT).show();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The command text serves as both the clip label and its content.
        ClipData clip = ClipData.newPlainText(copyData, copyData);
        clipboard.setPrimaryClip(clip);
    }

    public void onShareButtonClickAction(String shareData){
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String strSubject = "Share Command Using Linux Handbook";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, strSubject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareData);
        // Wrapping the intent in a chooser makes the user pick a target app each time instead of
        // using a remembered default.
        startActivity(Intent.createChooser(sharingIntent, "Share Command"));
    }


    private void startVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognizes speech in the device's current locale, whereas playback in initTextToSpeech
        // uses US English.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hello, Speak command to search..");
        try {
            // The recognized text comes back asynchronously in onActivityResult under
            // REQ_CODE_SPEECH_INPUT.
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            // no speech recognizer installed; ignore
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);

        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // Filtering runs on every keystroke as well as on submit. Returning false leaves the
        // SearchView's own default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                mAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                mAdapter.getFilter().filter(newText);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.action_mic) {
            startVoiceInput();
            return true;
        }

        // Consumed so that tapping the search icon does nothing beyond the action view expanding
        // itself.
        if (id == R.id.action_search) {
            return true;
        }

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

     @Override
     public void onBackPressed() {
          // A back press first collapses an open search box and only a second press leaves the
          // activity. searchView is assigned in onCreateOptionsMenu.
          if (!searchView.isIconified()) {
               searchView.setIconified(true);
               return;
          }
          super.onBackPressed();
     }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled recognition or a missing data intent is ignored.
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (result != null && !result.isEmpty()) {
                        if (mAdapter != null) {
                            // Only the first hypothesis, the recognizer's best match, is used as
                            // the filter query. The text does not appear in the search box; it is
                            // only shown in the toast.
                            mAdapter.getFilter().filter(result.get(0));
                        }
                        Toast.makeText(this, result.get(0), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Release order: banner first, then stop any speech in progress and shut the engine down
        // before the superclass teardown.
        if (adView != null) adView.destroy();
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

}

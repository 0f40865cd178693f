/*
 * Lets the user browse the file system in a list and pick a file, or optionally a directory,
 * returning its path to the calling activity. onCreate reads the START_PATH, FORMAT_FILTER and
 * CAN_SELECT_DIR extras, wires the buttons to the package's click listeners and shows the start
 * directory. listDirectory rebuilds the row list and the position-aligned path list for one
 * directory. Row clicks and the Back key move between directories through navigateTo, which
 * restores the scroll position when going up. The listeners read selectedFile, fileNameEdit and
 * currentPath from this activity to build the result.
 */
package com.prilevex.operations;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.prilevex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class FileDialog extends ListActivity {

    private TextView pathView;
    /**
     * package-private, read by the click listeners
     */
    EditText fileNameEdit;
    private InputMethodManager inputMethodManager;

    /**
     * package-private, read by the click listeners
     */
    File selectedFile;
    private Button selectButton;
    private LinearLayout selectLayout;
    private LinearLayout createLayout;
    /**
     * Full path for each list row, index-aligned with the adapter rows; the "/" and "../" rows
     * hold the root and the parent path.
     */
    private List<String> entries = null;
    private ArrayList<HashMap<String, Object>> rows;
    /**
     * Directory currently shown; listDirectory resets it to "/" when the requested path cannot be
     * listed.
     */
    String currentPath = "/";
    /**
     * Set only while currentPath is not root, which is the only case in which Back navigates with
     * it.
     */
    private String parentPath;
    /**
     * File-name suffixes compared without regard to case; null shows every file.
     */
    private String[] formatFilter = null;
    private boolean canSelectDir = false;
    /**
     * Clicked row position, keyed by the directory the click happened in.
     */
    private HashMap<String, Integer> scrollPositions = new HashMap<String, Integer>();
    
    /**
     * hides the create layout and the soft keyboard and shows the select layout
     */
    void showSelectLayout(View view) {
        createLayout.setVisibility(View.GONE);
        selectLayout.setVisibility(View.VISIBLE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // The selection is dropped here; callers that pick a row enable the button again
        // afterwards.
        selectButton.setEnabled(false);
    }
    
    /**
     * Lists path and, only when the new path is shorter (going up), scrolls to the position saved
     * for it. Example: clicking row 5 in /sdcard stores 5 under /sdcard; going back from
     * /sdcard/Music to /sdcard selects row 5 again.
     */
    private void navigateTo(String path) {
        boolean pathIsShorter = path.length() < currentPath.length();
        
        // Looked up by the destination directory, under which its clicked position was saved.
        Integer scrollPosition = scrollPositions.get(path);
        listDirectory(path);
        if (scrollPosition != null && pathIsShorter) { getListView().setSelection(scrollPosition); }
        
    }
    
    /**
     * Appends one adapter row whose "key" and "image" values bind to the row's text and icon
     * views.
     */
    private void addRow(String key, int imageId) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("key", key);
        map.put("image", imageId);
        rows.add(map);
    }

    private void listDirectory(String path) {
        currentPath = path;
        List<String> item = new ArrayList<String>();
        entries = new ArrayList<String>();
        rows = new ArrayList<HashMap<String, Object>>();

        File currentDir = new File(currentPath);
        File[] files = currentDir.listFiles();

        // listFiles returns null when the path is not a readable directory, so the view falls back
        // to root.
        if (files == null) {
            currentPath = "/";
            currentDir = new File("/");
            files = currentDir.listFiles();
        }

        pathView.setText(this.getText(R.string.location) + ": " + currentPath);

        // Outside root the first two rows jump to root and to the parent, so real entries start at
        // position 2.
        if (!currentPath.equals("/")) {
            item.add("/");
            addRow("/", R.drawable.folder);
            entries.add("/");
            item.add("../");
            addRow("../", R.drawable.folder);
            // For a directory directly under root, such as /sdcard, the parent is "/".
            entries.add(currentDir.getParent());
            parentPath = currentDir.getParent();
        }

        /* group directories and files separately as TreeMap values */
        TreeMap<String, String> dirs = new TreeMap<String, String>();
        // The path maps use the same name keys as dirs and files2, so reading both in key order
        // keeps names and paths aligned.
        TreeMap<String, String> dirsPathMap = new TreeMap<String, String>();
        
        TreeMap<String, String> files2 = new TreeMap<String, String>();
        TreeMap<String, String> filesPathMap = new TreeMap<String, String>();

        for (File file : files) {
            if (file.isDirectory()) {
                String dirName = file.getName();
                dirs.put(dirName, dirName);
                dirsPathMap.put(dirName, file.getPath());
                
            } else { // file
                String fileName = file.getName();
                boolean dontAdd = false;
                String fileNamelwr = fileName.toLowerCase();
                // A file is kept only if its lower-cased name ends with one of the lower-cased
                // suffixes; the filter {".MP3"} keeps "song.mp3".
                if (formatFilter != null) {
                    boolean contains = false;
                    for (int i = 0; i < formatFilter.length; i++) {
                        if (fileNamelwr.endsWith(formatFilter[i].toLowerCase())) {
                            contains = true;
                            break;
                        }
                    }
                    if (!contains) {
                        dontAdd = true;
                    }
                }
                if (!dontAdd) {
                    files2.put(fileName, fileName);
                    filesPathMap.put(fileName, file.getPath());
                }
            }
        }

        /* sort directories and files */
        item.addAll(dirs.tailMap("").values());
        item.addAll(files2.tailMap("").values());
        // tailMap("") spans every key, so directories come first, then files, each in ascending
        // name order.
        entries.addAll(dirsPathMap.tailMap("").values());
        entries.addAll(filesPathMap.tailMap("").values());

        // The adapter keeps the rows list, so the rows added below appear in it.
        SimpleAdapter adapter = new SimpleAdapter(this, rows, R.layout.file_dialog_row, new String[] { "key", "image" }, new int[] { R.id.fdrowtext, R.id.fdrowimage });

        // Rows follow the root and parent rows in the same directory-then-file order as entries,
        // so a click position maps to the right path.
        for (String dir : dirs.tailMap("").values()) {
            addRow(dir, R.drawable.folder);
        }

        for (String file : files2.tailMap("").values()) {
            addRow(file, R.drawable.file);
        }
        
        adapter.notifyDataSetChanged();
        this.setListAdapter(adapter);
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In case of abnormal termination, set result to CANCELED. Later set
        // it to OK
        setResult(RESULT_CANCELED, getIntent());
        setContentView(R.layout.file_dialog_main);
        pathView = (TextView) findViewById(R.id.path);
        fileNameEdit = (EditText) findViewById(R.id.fdEditTextFile);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        selectButton = (Button) findViewById(R.id.fdButtonSelect);
        selectButton.setEnabled(false);
        // The select button stays disabled until a row is picked.
        selectButton.setOnClickListener(new ConfirmClickListener(this));

        // get SelectionMode from Intent
        getIntent().getIntExtra("SELECTION_MODE", 0);

        // get format filter from Intent
        formatFilter = getIntent().getStringArrayExtra("FORMAT_FILTER");

        // can user select directories or not
        canSelectDir = getIntent().getBooleanExtra("CAN_SELECT_DIR", false);

        selectLayout = (LinearLayout) findViewById(R.id.fdLinearLayoutSelect);
        createLayout = (LinearLayout) findViewById(R.id.fdLinearLayoutCreate);

        // Only the select bar is visible at first.
        createLayout.setVisibility(View.GONE);

        Button cancel = (Button) findViewById(R.id.fdButtonCancel);
        cancel.setOnClickListener(new CancelClickListener(this));

        Button create = (Button) findViewById(R.id.fdButtonCreate);
        create.setOnClickListener(new CreateClickListener(this));

        // get start path from Intent
        String startPath = getIntent().getStringExtra("START_PATH");
        // if startPath is not set then use root
        startPath = (startPath != null) ? startPath : "/";
        // This also sets currentPath, which falls back to root if the start path cannot be listed.
        navigateTo(startPath);

        // if only select directories, then make work
        if (canSelectDir) {
            // With directory selection allowed, the shown start directory is preselected and can
            // be confirmed right away.
            selectedFile = new File(currentPath);
            selectButton.setEnabled(true);
        }
    }

    /**
     * Back closes the create bar when it is open and otherwise goes up one level; at root the key
     * goes to the default handling, with the CANCELED result already set in onCreate.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            selectButton.setEnabled(false);

            if (createLayout.getVisibility() == View.VISIBLE) {
                createLayout.setVisibility(View.GONE);
                selectLayout.setVisibility(View.VISIBLE);
            } else {
                if (currentPath.equals("/")) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    // The parent is a shorter path, so navigateTo restores the scroll position
                    // saved there.
                    navigateTo(parentPath);
                }
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Maps the clicked position through entries: a readable directory is entered, an unreadable
     * one raises an alert, and a file becomes the selection.
     */
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        File file = new File(entries.get(position));
        
        showSelectLayout(v);
        
        if (file.isDirectory()) {
            
            selectButton.setEnabled(false);
            if (file.canRead()) {
                // Saved under the directory being left, so navigateTo can restore it on the way
                // back up.
                scrollPositions.put(currentPath, position);
                // For the "/" and "../" rows this is root or the parent, both shorter paths, so a
                // saved position applies to them.
                navigateTo(entries.get(position));
                if (canSelectDir) {
                    // With directory selection allowed, the entered directory becomes the
                    // selection.
                    selectedFile = file;
                    v.setSelected(true);
                    selectButton.setEnabled(true);
                }
            } else {
                new AlertDialog.Builder(this).setIcon(R.drawable.icon).setTitle("[" + file.getName() + "] " + getText(R.string.cant_read_folder)).setPositiveButton("OK", new NoOpClickListener(this)).show();
            }
        } else {
            selectedFile = file;
            v.setSelected(true);
            selectButton.setEnabled(true);
        }
    }


}

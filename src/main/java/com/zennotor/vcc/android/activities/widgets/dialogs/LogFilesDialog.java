/*
 * Lists files from the app's internal files directory whose extension is in supportedFileTypes,
 * all ticked and sorted by a normalised name in descending order. The user can share one tapped
 * file or a zip of the ticked ones. onCreate injects the configuration and text providers,
 * onCreateView builds the list and its listeners, and onViewCreated fills the header and button
 * text. LogFileAdapter owns the file array and a parallel tick array that zipLogs reads by
 * position. Sharing goes through a FileProvider URI and a chooser, and the dialog dismisses itself
 * on pause.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.gartenix.javax.inject.Inject;
import com.gartenix.timber.log.Timber;
import com.di.InjectionContext;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.VccLibVersion;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import strings.StringLookup;

public class LogFilesDialog extends DialogFragment {
    
    /**
     * Arrays.asList gets a single looked-up string here, so the list is fixed-size and holds
     * exactly one extension. Every contains() check is therefore an equality test.
     */
    static final List<String> supportedFileTypes;

    static {
        // The string table must be registered before any lookup in this class
        StringLookup.register(LogFilesDialog.class, 412);
        supportedFileTypes = Arrays.asList(StringLookup.get(21965));
    }
    
    /**
     * Static, so it is shared by all instances: set in onCreate and cleared in onDestroy.
     */
    public static boolean dialogShown = false;

    /**
     * Starts false while the adapter starts with every row ticked, so the first tap on the
     * select-all icon ticks all rows rather than clearing them.
     */
    private boolean fileCheckAllChecked;
    @Inject
    IClientApplicationConfigurationProvider clientAppConfig;
    @Inject
    ITextResourcesProvider textResourcesProvider;
    private TextView bottomSaveButton;
    private ListView listView;
    private LogFileAdapter adapter;
    SimpleDateFormat sdf = new SimpleDateFormat(StringLookup.get(21966));
    private TextView upperBarSelectAllView;
    private TextView upperBarTitleView;
    /**
     * Replaces four looked-up substrings with one common string in both names, then negates
     * compareTo to get descending order. Example: names normalised to a and b give -1, negated to
     * 1, so b sorts first.
     */
    Comparator<File> logFilesDialogComparator = new Comparator<File>()
    {
        @Override
        public int compare(File rec1, File rec2)
        {
            String name1 = rec1.getName();
            String name2 = rec2.getName();

            name1 = name1.replace(StringLookup.get(16938), StringLookup.get(16939))
                    .replace(StringLookup.get(16940), StringLookup.get(16939))
                    .replace(StringLookup.get(16941), StringLookup.get(16939))
                    .replace(StringLookup.get(16942), StringLookup.get(16939));
            
            name2 = name2.replace(StringLookup.get(16938), StringLookup.get(16939))
                    .replace(StringLookup.get(16940), StringLookup.get(16939))
                    .replace(StringLookup.get(16941), StringLookup.get(16939))
                    .replace(StringLookup.get(16942), StringLookup.get(16939));

            return name1.compareTo(name2) * -1;
        }
    };

    /**
     * Kept for onViewCreated, which runs after onCreateView and sets the text on these three
     * views.
     */
    private void bindView(View view) {
        upperBarTitleView = view.findViewById(R.id.view);
        upperBarSelectAllView = view.findViewById(R.id.view2);
        bottomSaveButton = view.findViewById(R.id.save);
    }

    /**
     * Deletes each file in the files directory whose extension equals a looked-up string, ignoring
     * case. A null listing or a missing activity throws inside the try and is only logged.
     */
    private void cleanZipFiles() {
        Timber.d(StringLookup.get(21967));
        try {
            for (File file : getActivity().getFilesDir().listFiles()) {
                String fileExtension = StringLookup.get(21968);
                // dotIndex > 0 leaves the default extension for names with no dot or only a
                // leading dot. For a.b.c the extension is c.
                int dotIndex = file.getName().lastIndexOf('.');
                if(dotIndex > 0)
                {
                    fileExtension = file.getName().substring(dotIndex + 1); //without.
                }

                if (StringLookup.get(21969).equalsIgnoreCase(fileExtension)) {
                    Timber.d(StringLookup.get(21970), file.getName());
                    file.delete();
                }
            }
        } catch (Exception ex) {
            Timber.e(StringLookup.get(21971), ex);
        }
        Timber.d(StringLookup.get(21972));
    }

    /**
     * Runs the DeviceInfoHelper listing before constructing the fragment. No arguments bundle is
     * set, so all state comes from injection and the files directory.
     */
    public static LogFilesDialog newInstance() {
        DeviceInfoHelper.listFilesInInternalStorage();
        return new LogFilesDialog();
    }

    private void setupListeners(View view) {

        // listView and adapter are read here, so this must run after setupViews, as in
        // onCreateView.
        ImageView fileCheckAll = view.findViewById(R.id.fileCheckAll);
        Button saveButton = view.findViewById(R.id.save);

        fileCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileCheckAllChecked = !fileCheckAllChecked;
                fileCheckAll.setImageResource(fileCheckAllChecked ? R.drawable.checkbox_checked : R.drawable.checkbox_empty);
                adapter.setAllItemsChecked(fileCheckAllChecked);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // Old archives are cleaned before the new one is written; in the reverse order the
                // fresh file could be deleted if its extension matched. A null result means
                // zipping failed and nothing is shared.
                cleanZipFiles();
                File zip = zipLogs();
                if (zip != null) {
                    adapter.showAppPickerByFileProvider(zip);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap shares just that file, whatever its tick state.
                File itemToOpen = (File) adapter.getItem(position);

                if (itemToOpen != null) {
                    adapter.showAppPickerByFileProvider(itemToOpen);
                }
            }
        });
    }

    private void setupViews(View view) {
        // The adapter lists the directory once, so files created later, such as a new archive, do
        // not appear in this dialog.
        listView = view.findViewById(R.id.log_list);

        this.adapter = new LogFileAdapter(getActivity());
        listView.setAdapter(adapter);

        updateListSize();
    }

    private void updateListSize() {
    }

    /**
     * Writes the ticked files into a new zip named with the format date and the library version.
     * On an exception the streams are closed and null is returned, so no partial zip is shared.
     */
    private File zipLogs() {

        File zip = null;
        ZipOutputStream zos = null;
        try {
            // The name is three looked-up pieces around the formatted current time and the library
            // version. Two saves that format to the same time reuse one name, and FileOutputStream
            // overwrites the earlier file.
            String filename = StringLookup.get(21973) + sdf.format(Calendar.getInstance().getTime()) + StringLookup.get(21974) + VccLibVersion.getVersion() + StringLookup.get(21975);
            zip = new File(getActivity().getFilesDir(), filename);
            FileOutputStream fos = new FileOutputStream(zip);

            zos = new ZipOutputStream(new BufferedOutputStream(fos));
            byte data[] = new byte[1024];

            // Indices follow the adapter's sorted array, so entries are written in list order and
            // only for ticked rows. Entry names are bare file names, distinct because all come
            // from one directory.
            for (int i = 0; i < adapter.getCount(); i++) {
                if (adapter.isItemChecked(i)) {
                    File fileToZip = (File) adapter.getItem(i);
                    Timber.d(StringLookup.get(21976), fileToZip.getName());

                    FileInputStream fi = new FileInputStream(fileToZip);
                    BufferedInputStream origin = new BufferedInputStream(fi, 1024);

                    try {
                        zos.putNextEntry(new ZipEntry(fileToZip.getName()));
                        int count;
                        // read returns -1 at end of file and may return fewer than 1024 bytes, so
                        // exactly count bytes are written each time.
                        while ((count = origin.read(data, 0, 1024)) != -1) {
                            zos.write(data, 0, count);
                        }
                    } finally {
                        // Closing the buffered stream also closes its FileInputStream, so each
                        // input is released even if writing its entry throws.
                        origin.close();
                    }
                }
            }
            // Closing the stream writes the zip central directory; if an exception comes first,
            // the stream is closed in the finally block and no zip is returned.
            zos.close();
        } catch (Exception e) {
            // Any failure, such as a ticked file that cannot be opened, ends here and makes the
            // method return null.
            e.printStackTrace();
            zip = null;
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return zip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.i(StringLookup.get(21977));
        super.onCreate(savedInstanceState);

        dialogShown = true;
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_VccDialog);
        // Must run before onViewCreated, which reads clientAppConfig and textResourcesProvider.
        InjectionContext.getUiComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: bindView and setupViews assign the fields that setupListeners and
        // onViewCreated dereference.
        View view = inflater.inflate(R.layout.dialog_log_files, container, false);
        bindView(view);
        setupViews(view);
        setupListeners(view);
        getDialog().setCanceledOnTouchOutside(true);
        view.setBackgroundColor(getResources().getColor(R.color.semi_transparent_gray));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only on destroy, so the flag stays true through a dismiss until the fragment is
        // actually destroyed.
        dialogShown = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.i(StringLookup.get(21978));
        // Any pause closes the dialog, including the one caused by opening the share chooser, so
        // the dialog is gone on return.
        dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        Timber.i(StringLookup.get(21979));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        upperBarTitleView.setText(textResourcesProvider.getText(ApplicationTextResourcesKey.LogFilePanelHeaderText));
        // Joins the configured log text and version text with a looked-up separator.
        upperBarSelectAllView.setText(clientAppConfig.getLogConfigText() + StringLookup.get(21980) + clientAppConfig.getVersionText());
        bottomSaveButton.setText(textResourcesProvider.getText(ApplicationTextResourcesKey.LogFilePanelExportButtonText));
    }
    
    /**
     * Kept in each row's tag so recycled rows reuse their subviews without calling findViewById
     * again.
     */
    static class ViewHolder {
        TextView fileNameText;
        TextView fileSizeText;
        ImageView fileCheck;
    }

    /**
     * Inner class, so it uses the dialog's comparator and textResourcesProvider and calls the
     * fragment's startActivity.
     */
    private class LogFileAdapter extends BaseAdapter {

        private Context context;
        /**
         * files and itemsChecked are parallel arrays of equal length, indexed by list position.
         */
        private File[] files;
        private boolean itemsChecked[];

        public LogFileAdapter(Context context) {
            this.context = context;

            files = context.getFilesDir().listFiles();

            List<File> whiteListFiles = new ArrayList<>();
            // Only show certain file types
            for (File file : files) {
                String fileExtension = StringLookup.get(7721);
                int dotIndex = file.getName().lastIndexOf('.');
                if(dotIndex > 0)
                {
                    fileExtension = file.getName().substring(dotIndex + 1); //without.
                }
                // A name with no usable dot is tested with the default string, so it is listed
                // only if that string is in supportedFileTypes.
                if (supportedFileTypes.contains(fileExtension)) {
                    whiteListFiles.add(file);
                }
            }

            files = whiteListFiles.toArray(new File[whiteListFiles.size()]);
            itemsChecked = new boolean[files.length];

            // Every flag is true, so sorting files afterwards cannot misalign them. Any
            // non-uniform initial state would have to be set after the sort.
            Arrays.fill(itemsChecked, true);
            Arrays.sort(files, logFilesDialogComparator);
        }

        private int getDrawableIdForFileExtension(String extension) {

            int drawableId = 0;
            if (supportedFileTypes.contains(extension)) {
                Resources resources = getResources();
                final String PACKAGE_NAME = getActivity().getPackageName();
                drawableId = resources.getIdentifier(extension, StringLookup.get(7722), PACKAGE_NAME);
            } else {
                drawableId = R.drawable.blank;
            }
            return drawableId;
        }

        private int getFileCheckImage(int position) {
            return itemsChecked[position] ? R.drawable.checkbox_checked : R.drawable.checkbox_empty;
        }

        /**
         * notifyDataSetChanged makes the list rebind visible rows, redrawing each tick icon from
         * the updated flags.
         */
        private void setAllItemsChecked(boolean includeAll) {
            for (int i = 0; i < itemsChecked.length; i++) {
                itemsChecked[i] = includeAll;
            }
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return files.length;
        }

        @Override
        public Object getItem(int position) {
            return files[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;

            if (convertView == null) {
                convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.row_log_file, null);
                holder = new ViewHolder();
                holder.fileNameText = convertView.findViewById(R.id.fileName);
                holder.fileSizeText = convertView.findViewById(R.id.fileSize);
                holder.fileCheck = convertView.findViewById(R.id.fileCheck);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Object objectAtPos = getItem(position);

            if (objectAtPos instanceof File) {
                File fileAtPos = (File) objectAtPos;
                holder.fileNameText.setText(fileAtPos.getName());
                // length()/1024f gives kilobytes as a float; for example, 2560 bytes gives 2.5,
                // formatted with a looked-up pattern.
                holder.fileSizeText.setText(String.format(StringLookup.get(7723), fileAtPos.length() / 1024f));
                boolean checked = itemsChecked[position];
                holder.fileCheck.setImageResource(checked ? R.drawable.checkbox_checked : R.drawable.checkbox_empty);

                // A new listener is set on every bind and replaces the old one, so a recycled row
                // toggles the flag of its current position.
                holder.fileCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemsChecked[position] = !itemsChecked[position];
                        holder.fileCheck.setImageResource(getFileCheckImage(position));
                        notifyDataSetChanged();
                    }
                });
            }

            return convertView;
        }

        public boolean isItemChecked(int i) {
            return itemsChecked[i];
        }

        /**
         * FileProvider turns the file into a content URI under the authority from
         * DeviceInfoHelper, and throws IllegalArgumentException for a file outside its configured
         * paths. The action, MIME type and extra key come from the string table.
         */
        public void showAppPickerByFileProvider(File fileToOpen) {

            Timber.d(StringLookup.get(7724), fileToOpen.getName());

            Intent shareIntent = new Intent();
            shareIntent.setAction(StringLookup.get(7725));
            shareIntent.setType(StringLookup.get(7726));

            Uri uriForFile = FileProvider.getUriForFile(context, DeviceInfoHelper.getFileProviderAuthorities(), fileToOpen);
            shareIntent.putExtra(StringLookup.get(7727), uriForFile);

            // The chooser title comes from the text resources. Starting the chooser pauses this
            // fragment, which triggers the dismiss in onPause.
            startActivity(Intent.createChooser(shareIntent, textResourcesProvider.getText(ApplicationTextResourcesKey.FileTransferSaveCaption)));
            Timber.d(StringLookup.get(7728), fileToOpen.getName());
        }
    }
}

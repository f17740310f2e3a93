/*
 * Robolectric tests of the contact flow: adding, validating, listing, opening, editing and
 * deleting contacts. A stub media-store provider answers video id lookups from the static PATHS
 * map, the gallery and video picker are answered through shadow activity results, and each test
 * checks the database through its own VideoDatabaseHelper built on the test application, so rows
 * saved by the activities are visible to it.
 */
package com.lorleria.fakevideocall.tools.zone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorleria.fakevideocall.tools.zone.data.VideoDatabaseHelper;
import com.lorleria.fakevideocall.tools.zone.data.VideoEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /** The media store's video table as the device would answer it: _id to file path. */
    public static class MediaStoreVideos extends ContentProvider {
        /**
         * Maps the media id the picker returns to the file path the query reports; a null value
         * yields a row with a null path.
         */
        static final Map<String, String> PATHS = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // args[0] is taken as the looked-up media id; an unknown id gives an empty cursor with
            // the requested columns, which the app treats as no video.
            if (PATHS.containsKey(args[0])) {
                cursor.addRow(new Object[]{PATHS.get(args[0])});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private VideoDatabaseHelper db;

    @Before
    public void setUp() {
        // Registers the stub under the media authority so MediaStore content URIs queried by the
        // activities reach it.
        Robolectric.setupContentProvider(MediaStoreVideos.class, "media");
        db = new VideoDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * Encodes a 4 by 4 bitmap of one colour as PNG; the same colour gives the same bytes, which
     * lets tests compare stored images with assertArrayEquals.
     */
    static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
        return out.toByteArray();
    }

    /** Answers the gallery with a photo and the video picker with a new video file, through the given controls. */
    private static String pickPhotoAndVideo(Activity activity, View photoControl, View videoControl, String id) throws Exception {
        Uri photo = Uri.parse("content://photos/" + id);
        // The photo URI's bytes are served from a green PNG so the activity can decode the picked
        // photo.
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png(0xFF00FF00)));
        photoControl.performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Delivers the gallery result straight to the activity's onActivityResult with the photo
        // URI as data.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));

        File source = File.createTempFile("clip", ".mp4");
        // The clip's content is the id itself, so a copy can later be traced back to its source.
        Files.write(source.toPath(), id.getBytes(StandardCharsets.UTF_8));
        MediaStoreVideos.PATHS.put(id, source.getPath());
        videoControl.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A media documents URI with document id video:<id>, which leads the activity to query the
        // stub with that id.
        Uri document = DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "video:" + id);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        return source.getPath();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Full add flow: photo and video picked, fields typed, saved, then the list screen shows the
     * row.
     */
    @Test
    public void addingAContactCopiesItsVideoSavesItAndTheListShowsIt() throws Exception {
        Person_Add_Activity add = Robolectric.buildActivity(Person_Add_Activity.class).setup().get();
        pickPhotoAndVideo(add, add.findViewById(R.id.userPic), add.findViewById(R.id.videoImageView), "42");
        type(add, R.id.nameEdit, "Ana");
        type(add, R.id.phoneEdit, "555-0100");
        add.findViewById(R.id.done).performClick();

        // videoFile holds the copy the activity made, not the picked source.
        File copy = add.videoFile;
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Fake Video Call"), copy.getParentFile());
        // The copy is named VID_, eight digits, an underscore, six digits and .mp4.
        assertTrue(copy.getName().matches("VID_\\d{8}_\\d{6}\\.mp4"));
        // Content "42" proves the bytes were copied from the picked source.
        assertEquals("42", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
        VideoEntry saved = (VideoEntry) db.getAllEntries().get(0);
        assertEquals("Ana", saved.getName());
        assertEquals(copy.toString(), saved.getVideo());
        // The stored image must differ from the default user drawable, so the picked photo was
        // saved.
        assertFalse("the picked photo, not the default", java.util.Arrays.equals(add.bitmapToBytes(
                android.graphics.BitmapFactory.decodeResource(add.getResources(), R.drawable.user)), saved.getImage()));
        // Saving moves on to the list screen, which is then built from that same intent.
        Intent list = shadowOf(add).getNextStartedActivity();
        assertEquals(Call_listActivity.class.getName(), list.getComponent().getClassName());

        Call_listActivity listActivity = Robolectric.buildActivity(Call_listActivity.class, list).setup().get();
        ListView listView = (ListView) listActivity.findViewById(R.id.listView);
        // Renders row 0 directly through the adapter that onResume installed from the database.
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("Ana", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("555-0100", ((TextView) row.findViewById(R.id.number)).getText().toString());
    }

    /**
     * Each missing field stops saving with its own toast, in the order name, number, video;
     * nothing is stored and no screen starts.
     */
    @Test
    public void doneAsksForNameThenNumberThenVideo() {
        Person_Add_Activity add = Robolectric.buildActivity(Person_Add_Activity.class).setup().get();
        View done = add.findViewById(R.id.done);
        done.performClick();
        assertEquals("Please Add Name!", ShadowToast.getTextOfLatestToast());
        type(add, R.id.nameEdit, "Ana");
        done.performClick();
        assertEquals("Please Add Number!", ShadowToast.getTextOfLatestToast());
        type(add, R.id.phoneEdit, "555-0100");
        done.performClick();
        assertEquals("Please Add Video!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getEntryCount());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    /**
     * Three failing picks are tried in turn: an id the stub does not know, an id whose path is
     * null and a path to no file; each leaves the contact without a video.
     */
    @Test
    public void aVideoThatCannotBeFoundOrCopiedIsNotTaken() {
        Person_Add_Activity add = Robolectric.buildActivity(Person_Add_Activity.class).setup().get();
        type(add, R.id.nameEdit, "Ana");
        type(add, R.id.phoneEdit, "555-0100");
        MediaStoreVideos.PATHS.put("8", null);
        MediaStoreVideos.PATHS.put("9", "/no/such/clip.mp4");
        for (String id : new String[]{"unknown", "8", "9"}) {
            add.findViewById(R.id.videoImageView).performClick();
            Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
            Uri document = DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "video:" + id);
            shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
            add.findViewById(R.id.done).performClick();
            // The id is the assertion message, naming the pick that failed.
            assertEquals(id, "Please Add Video!", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(0, db.getEntryCount());
    }

    @Test
    public void oneHelperSavesThenEditsThenDeletes() {
        db.insertEntry(new VideoEntry("Ana", "1", png(0xFFFF0000), "/a.mp4"));
        // Id 1 is taken to be the entry just inserted; the name read back confirms it.
        db.updateEntry(1, "Bea", "2", png(0xFFFF0000), "/b.mp4");
        assertEquals("Bea", ((VideoEntry) db.getAllEntries().get(0)).getName());
        // Deletion matches by number and name, using the updated values.
        db.deleteEntry("2", "Bea");
        assertEquals(0, db.getEntryCount());
    }

    private Call_Activity openFirstFromTheList() {
        Call_listActivity list = Robolectric.buildActivity(Call_listActivity.class).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.listView);
        // Taps position 1 with id 1; with two rows inserted this is the second one.
        listView.performItemClick(null, 1, 1);
        Intent call = shadowOf(list).getNextStartedActivity();
        assertEquals(Call_Activity.class.getName(), call.getComponent().getClassName());
        // The call screen is built from the intent the list started, so it sees the same extras.
        return Robolectric.buildActivity(Call_Activity.class, call).setup().get();
    }

    @Test
    public void aListTapOpensTheCallScreenWithThatContact() {
        db.insertEntry(new VideoEntry("Ana", "1", png(0xFFFF0000), "/a.mp4"));
        db.insertEntry(new VideoEntry("Ben", "2", png(0xFF0000FF), "/b.mp4"));
        Call_Activity call = openFirstFromTheList();
        assertEquals("Ben", ((TextView) call.findViewById(R.id.name)).getText().toString());
        assertEquals("2", ((TextView) call.findViewById(R.id.number)).getText().toString());
        // The screen receives the tapped position 1 along with the row's video path and photo
        // bytes.
        assertEquals(1, call.position);
        assertEquals("/b.mp4", call.videoPath);
        assertArrayEquals(png(0xFF0000FF), call.photoBytes);
    }

    @Test
    public void editingSavesNewValuesAndReopensTheCallScreen() throws Exception {
        db.insertEntry(new VideoEntry("Ana", "1", png(0xFFFF0000), "/a.mp4"));
        db.insertEntry(new VideoEntry("Ben", "2", png(0xFF0000FF), "/b.mp4"));
        Call_Activity call = openFirstFromTheList();
        call.findViewById(R.id.edit).performClick();
        Intent editIntent = shadowOf(call).getNextStartedActivity();
        Edit_Activity edit = Robolectric.buildActivity(Edit_Activity.class, editIntent).setup().get();
        assertEquals("Ben", edit.nameEdit.getText().toString());
        assertEquals("2", edit.numberEdit.getText().toString());

        // Clearing the name blocks the save just as on the add screen, and no screen starts.
        edit.nameEdit.setText("");
        edit.findViewById(R.id.done).performClick();
        assertEquals("Please Add Name!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(edit).getNextStartedActivity());

        // The same pick helper works here because the edit screen keeps the add screen's photo and
        // video controls.
        pickPhotoAndVideo(edit, edit.findViewById(R.id.userPic), edit.findViewById(R.id.videoImageView), "7");
        edit.nameEdit.setText("Bea");
        edit.findViewById(R.id.done).performClick();
        // Row 1 is Ben's row; row 0 is checked at the end to be untouched.
        VideoEntry saved = (VideoEntry) db.getAllEntries().get(1);
        assertEquals("Bea", saved.getName());
        assertEquals(edit.newFile.toString(), saved.getVideo());
        assertArrayEquals(edit.thumbnailBytes, saved.getImage());
        // A non-null thumbnail proves the new photo replaced the old one instead of keeping the
        // passed bytes.
        assertNotEquals(null, edit.thumbnailBytes);
        // After saving, the call screen is reopened with the new name, video and photo bytes as
        // extras.
        Intent reopened = shadowOf(edit).getNextStartedActivity();
        assertEquals(Call_Activity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("Bea", reopened.getStringExtra("name"));
        assertEquals(edit.newFile.toString(), reopened.getStringExtra("videoPath"));
        assertArrayEquals(edit.thumbnailBytes, reopened.getByteArrayExtra("path"));
        assertEquals("Ana", ((VideoEntry) db.getAllEntries().get(0)).getName());
    }

    @Test
    public void deleteAsksThenDeletesOnlyOnConfirm() {
        db.insertEntry(new VideoEntry("Ana", "1", png(0xFFFF0000), "/a.mp4"));
        // The screen is opened directly with the extras of the saved row.
        Intent intent = new Intent().putExtra("name", "Ana").putExtra("number", "1").putExtra("path", png(0xFFFF0000));
        Call_Activity call = Robolectric.buildActivity(Call_Activity.class, intent).setup().get();
        call.findViewById(R.id.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        // Cancel closes the dialog but keeps the screen and the row.
        assertFalse(dialog.isShowing());
        assertFalse(call.isFinishing());
        assertEquals(1, db.getEntryCount());

        call.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Confirm deletes the row and finishes the call screen.
        assertTrue(call.isFinishing());
        List entries = db.getAllEntries();
        assertTrue(entries.isEmpty());
    }
}

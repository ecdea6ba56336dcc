/*
 * Checks the update prompt: MainActivity asks Version.do, and a newer version comes back as an
 * AlertDialog. Declining starts nothing, while accepting starts UpdataService, which is run by
 * hand here, downloads the package and starts an install intent for the file. The second test
 * serves version 1.0 and expects no prompt.
 */
package com.calmemex.door.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import backend.Backend;

import com.calmemex.door.WithBackend;
import com.calmemex.door.service.UpdataService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

public class UpdateTest extends WithBackend {

    @Test
    public void newerVersionIsOfferedAndUpdateDownloadsItForTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本1.1", shadowOf(prompt).getTitle().toString());
        assertEquals("1. 寄件时可保存默认寄件人\n2. 修复已知问题", shadowOf(prompt).getMessage().toString());

        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(prompt.isShowing());
        assertNull(shadowOf(app).getNextStartedService());

        Robolectric.setupActivity(MainActivity.class);
        // Waiting for a dialog other than prompt makes sure the new MainActivity's prompt is used.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != prompt);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(UpdataService.class.getName(), start.getComponent().getClassName());

        // Robolectric only records the start, so the service is built from the same intent and
        // given one startCommand.
        ServiceController<UpdataService> service = Robolectric.buildService(UpdataService.class, start).create().startCommand(0, 1);
        // The array lets the lambda keep the intent that ended the wait, since
        // getNextStartedActivity takes it off the queue.
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        byte[] downloaded = Files.readAllBytes(new File(install[0].getData().getPath()).toPath());
        assertArrayEquals(Files.readAllBytes(Backend.DATA.resolve("door-1.1.apk")), downloaded);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void currentVersionGetsNoPrompt() throws Exception {
        // Backend.version answers with a null returnValue when VERSION_NO is not newer than the
        // caller's VERSION.
        restartBackend("version.json", "{\"VERSION_NO\": \"1.0\", \"VERSION_CONTENT\": \"\", \"FILE\": \"door-1.0.apk\"}");

        Robolectric.setupActivity(MainActivity.class);
        // served() records the path before the answer is written, so another second passes before
        // the test checks that no dialog came.
        waitFor(() -> backend.served().contains("/M2_APP/FA/Version.do"));
        long settle = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settle);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}

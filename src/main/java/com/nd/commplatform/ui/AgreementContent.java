/*
 * Shows a scrollable page whose only content is the registration agreement, loaded once the view
 * exists. initContent sets up a header with a back button and title, and hides the right button
 * and bottom bar. onContentViewCreated finds the text view and fills it from readAgreementText,
 * which unpacks the text from a zipped raw resource. If reading throws an IOException, the text
 * view keeps its inflated content.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AgreementContent extends NdFrameInnerContent {

    protected TextView agreementView;

    public AgreementContent(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater layoutinflater) {
        return layoutinflater.inflate(LayoutRes.agreementContent, null);
    }

    @Override
    protected void initContent() {
        headerVisible = true;
        backVisible = true;
        title = getContext().getString(StringRes.agreementTitle);
        rightButtonVisible = false;
        rightButtonText = null;
        rightButtonListener = null;
        bottomBarVisible = false;
        scrollable = true;
    }

    @Override
    protected void onContentChanged(boolean flag, int i) {
    }

    @Override
    protected void onContentViewCreated(View view) {
        agreementView = (TextView) view.findViewById(IdRes.agreementText);
        try {
            agreementView.setText(readAgreementText());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Reads the agreement text file out of the zipped raw resource.
    protected String readAgreementText() throws IOException {
        InputStream inputstream = getContext().getResources()
                .openRawResource(RawIds.agreementZip);
        ZipInputStream zipinputstream = new ZipInputStream(inputstream);
        BufferedReader bufferedreader = new BufferedReader(
                new InputStreamReader(zipinputstream));
        StringBuffer stringbuffer = new StringBuffer();
        ZipEntry zipentry;
        // Entries are scanned in order until the one named nd_regist_agreement.txt turns up. If no
        // entry has that name, the loop stops after the last entry and an empty string is
        // returned.
        do {
            if ((zipentry = zipinputstream.getNextEntry()) == null) {
                break;
            }
            if (zipentry.getName().equals("nd_regist_agreement.txt")) {
                // The reader wraps the zip stream, so these lines come only from the current
                // entry. Each line gets a '\n' back because readLine strips line endings.
                do {
                    String s = bufferedreader.readLine();
                    if (s == null) {
                        break;
                    }
                    stringbuffer.append(s);
                    stringbuffer.append('\n');
                } while (true);
                break;
            }
        } while (true);
        bufferedreader.close();
        zipinputstream.close();
        inputstream.close();
        return stringbuffer.toString();
    }
}

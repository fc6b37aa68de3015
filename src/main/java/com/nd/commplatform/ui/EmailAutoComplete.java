/*
 * Turns email suggestions on or off for an EditText, acting only when the view is an
 * AutoCompleteTextView. enable attaches an EmailSuffixWatcher as a text listener and stores it in
 * the view's tag so that disable can find it and remove it later. When PageRouter reports
 * autocomplete as off, enable falls back to disable.
 */
package com.nd.commplatform.ui;

import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

public class EmailAutoComplete {
	
    /**
     * Each entry is appended to the typed name to build one suggestion, so the array length fixes
     * how many suggestions appear.
     */
    static final String[] emailSuffixes = {
            "", "", "", "", "",
            "", "", "", "", ""
    };

	public EmailAutoComplete() {
	}
	
	public static void enable(EditText email) {
	    if (email == null || ! (email instanceof AutoCompleteTextView)) {
	        return;
	    }
	    
	    if (!PageRouter.isAutoCompleteEnabled()) {
	        disable(email);
	        return;
	    }
	    
	    AutoCompleteTextView emailView = (AutoCompleteTextView)email;
	    emailView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
	    
	    EmailSuffixWatcher watcher = new EmailSuffixWatcher(emailView);
	    emailView.addTextChangedListener(watcher);
	    // disable casts this tag back to EmailSuffixWatcher, so other code that stores something
	    // else in this view's tag would break that cast.
	    emailView.setTag(watcher);
	    // Builds suggestions at once for any text already in the field.
	    watcher.showSuggestions(emailView.getText().toString());
	}
	
	public static void disable(EditText email) {
	    if (email == null || ! (email instanceof AutoCompleteTextView)) {
	        return;
	    }
	    
	    AutoCompleteTextView emailView = (AutoCompleteTextView)email;
	    EmailSuffixWatcher watcher = (EmailSuffixWatcher)emailView.getTag();
	    
	    if (watcher != null) {
	        emailView.removeTextChangedListener(watcher);   
	    }
	    
        emailView.dismissDropDown();
        // Removing the adapter leaves the dropdown with nothing to show until a new adapter is
        // set.
        emailView.setAdapter((ArrayAdapter)null);
        emailView.dismissDropDown();
	}
}

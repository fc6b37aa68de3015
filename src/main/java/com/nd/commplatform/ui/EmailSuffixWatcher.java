/*
 * TextWatcher that rebuilds the suggestion list of an AutoCompleteTextView as the user types. Each
 * change reaches onTextChanged, which clears the dropdown when the text is empty and stops
 * updating once an '@' is present. Otherwise it calls showSuggestions, which joins the typed name
 * with each suffix from EmailAutoComplete into a new ArrayAdapter.
 */
package com.nd.commplatform.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

class EmailSuffixWatcher implements TextWatcher {

    private AutoCompleteTextView textView;
    /**
     * Buffer sized to the suffix list and refilled on every call; each new adapter is built over
     * this same array.
     */
    private String[] suffixes = null;
    
    public EmailSuffixWatcher(AutoCompleteTextView textView) {
        this.textView = textView;
        suffixes = new String[EmailAutoComplete.emailSuffixes.length];
    }

    public void showSuggestions(String text) {
        // Null or empty text leaves the current adapter untouched.
        if (text != null && text.length() != 0) {
            int atPos = text.indexOf('@');
            // Only the text before the first '@' is kept, and only when '@' is not the first
            // character. For example, "bob@x" gives "bob" plus each suffix, while "@x" is used
            // whole.
            if (atPos > 0) {
                text = text.substring(0, atPos);
            }
            for (int i=0;i<suffixes.length;i++){
                suffixes[i] = text + EmailAutoComplete.emailSuffixes[i];
            }
            
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    textView.getContext(), 
                    LayoutRes.suggestionItemLayout,
                    suffixes);
            textView.setAdapter(adapter);
        }        
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }
    
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text= s.toString();
        int atPos = text.indexOf('@');
        
        // Empty text removes the adapter so that stale suggestions do not reappear.
        if (text.length() == 0) {
            textView.setAdapter((ArrayAdapter)null);
            textView.dismissDropDown();
        }
        else {
            // With autocomplete enabled, any '@' stops updates, so the list built from the name
            // part stays as it is.
            if (PageRouter.isAutoCompleteEnabled()) {
                if (atPos >= 0) {
                    return;
                }
            }
            else {
                // With autocomplete disabled, a trailing '@' such as in "bob@" also closes the
                // dropdown before returning.
                if (atPos == text.length() - 1) {
                    textView.dismissDropDown();
                    textView.dismissDropDown();
                    textView.dismissDropDown();
                    return;
                }
                if (atPos >= 0) {
                    return;
                }
            }
            showSuggestions(s.toString());
        }
    }

}

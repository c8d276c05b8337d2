package com.solviza.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.bean.Contact;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Input and contact helpers of the user screens: name fields that take only letters, digits and
 * Chinese characters, decimal amount fields, and the phone book read as {@link Contact}s.
 */
public class MyUtil {

    /** Letters, digits and Chinese characters only. */
    private static final Pattern PLAIN_CHARS = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]*$");

    /** Digits with at most one point and two decimals. */
    private static final Pattern DECIMAL = Pattern.compile("^\\d*(\\.\\d{0,2})?$");

    private MyUtil() {
    }

    /**
     * Every phone number of the phone book with its contact's display name, without repeats and
     * with spaces and dashes dropped from the number. Needs the contacts read permission.
     */
    public static List<Contact> getAllContacts(Context context) {
        List<Contact> contacts = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            if (cursor == null) {
                return contacts;
            }
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (TextUtils.isEmpty(number)) {
                    continue;
                }
                number = number.replace(" ", "").replace("-", "");
                Contact contact = new Contact(name == null ? "" : name, number);
                if (!contacts.contains(contact)) {
                    contacts.add(contact);
                }
            }
        }
        return contacts;
    }

    /**
     * Lets the field take only letters, digits and Chinese characters, at most maxLength of them.
     */
    public static void setEditTextWithOnlychar(Context context, EditText editText, int maxLength) {
        InputFilter plainChars = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (PLAIN_CHARS.matcher(String.valueOf(c)).matches()) {
                        kept.append(c);
                    }
                }
                return kept.length() == end - start ? null : kept;
            }
        };
        editText.setFilters(new InputFilter[]{plainChars, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * A user name must be given and hold only letters, digits and Chinese characters; otherwise a
     * toast says why and false is returned.
     */
    public static boolean checkName(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入用户名");
            return false;
        }
        if (!PLAIN_CHARS.matcher(name).matches()) {
            ToastUtils.showShort("用户名只能包含中文、字母和数字");
            return false;
        }
        return true;
    }

    /**
     * Makes the field a decimal amount: digits with at most one point and two decimals. Calling it
     * again on the same field replaces its filters, so it can be called on every bind.
     */
    public static void checkInputNumber(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                return DECIMAL.matcher(result).matches() ? null : "";
            }
        }});
    }
}

/*
 * Binds each contact into a numbered row whose checkbox reflects checkedContacts and whose
 * checkbox clicks go to the child-click listener.
 */
package com.solviza.adapter;

import androidx.annotation.NonNull;

import com.solviza.argc.R;
import com.solviza.argc.databinding.ContactsItemBinding;
import com.solviza.bean.Contact;

import java.util.ArrayList;
import java.util.List;

public class ContactNewAdapter extends BaseDataBindingAdapter<Contact, ContactsItemBinding> {

    private final List<Contact> checkedContacts = new ArrayList<>();

    public ContactNewAdapter() {
        super(R.layout.contacts_item);
    }

    @Override
    protected void convert(@NonNull DataBindViewHolder<ContactsItemBinding> helper, Contact item) {
        helper.binding.setContact(item);
        helper.binding.cbCheck.setChecked(checkedContacts.contains(item));
        // The number is the item's first equal match in the data plus one, so equal duplicate
        // contacts would show the same number.
        helper.binding.tvIndex.setText(String.valueOf(getData().indexOf(item) + 1));
        helper.addOnClickListener(R.id.cb_check);
    }

    public List<Contact> getCheckedContacts() {
        return checkedContacts;
    }
}

/*
 * Wraps FragmentManager transactions: creating fragments by reflection, adding, replacing and
 * removing them, and showing dialog fragments. Each transaction ends with commit(), so the change
 * is scheduled on the main thread and is not yet applied when the method returns.
 */
package com.evravel.instaprize.util;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtil {

    /**
     * Reflection needs an accessible no-argument constructor. On InstantiationException or
     * IllegalAccessException the trace is printed and null is returned.
     */
    public static Fragment newInstance(Class fragmentClass) {
        try {
            Fragment frag = (Fragment) fragmentClass.newInstance();
            return frag;

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Fragment newInstance(Class fragmentClass, Bundle params) {
        Fragment frag = newInstance(fragmentClass);
        frag.setArguments(params);
        return frag;
    }

    /**
     * Creates the fragment the same way as newInstance and skips the transaction when creation
     * fails. Back stack entries added here have no name.
     */
    public static void add(Class fragmentClass, int containerResId, FragmentManager fragmentManager, boolean addToBackStack) {
        Fragment frag = null;
        try {
            frag = (Fragment) fragmentClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        if (frag != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (addToBackStack)
                transaction.addToBackStack(null);

            transaction.add(containerResId, frag)
                    .commit();
        }
    }
    
    /**
     * Adds without a back stack entry, so pressing back does not undo it. A null fragment is
     * ignored.
     */
    public static void add(Fragment fragment, int containerResId, FragmentManager fragmentManager) {
        if (fragment != null) {
            fragmentManager.beginTransaction()
                    .add(containerResId, fragment)
                    .commit();
        }
    }

    public static void add(Fragment fragment, int containerResId, FragmentManager fragmentManager, boolean addToBackStack) {
        if (fragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (addToBackStack)
                transaction.addToBackStack(null);

            transaction.add(containerResId, fragment)
                    .commit();
        }
    }

    /**
     * The back stack entry is named after the fragment's class, so popBackStack with that name can
     * return to this point.
     */
    public static void replace(Fragment fragment, int containerResId, FragmentManager fragmentManager, boolean addToBackstack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerResId, fragment);
        if (addToBackstack)
            transaction.addToBackStack(fragment.getClass().getName());

        transaction.commit();
    }

    public static void replace(Fragment fragment, int containerResId, FragmentManager fragmentManager, boolean addToBackstack, String backTo) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // backTo becomes the fragment's tag for findFragmentByTag, while the back stack name is
        // still the class name.
        transaction.replace(containerResId, fragment, backTo);
        if (addToBackstack)
            transaction.addToBackStack(fragment.getClass().getName());

        transaction.commit();
    }

    public static void remove(Fragment fragment, FragmentManager fragmentManager) {
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    public static void show(DialogFragment fragment, FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // DialogFragment.show commits the given transaction itself, adding the fragment under the
        // tag "dialog".
        fragment.show(ft, "dialog");
    }


}

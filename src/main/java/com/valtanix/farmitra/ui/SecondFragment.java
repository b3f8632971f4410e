/*
 * Inflates the second screen, whose button goes back to the first screen through its navigation
 * action.
 */
package com.valtanix.farmitra.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valtanix.farmitra.R;

import androidx.navigation.fragment.NavHostFragment;

public final class SecondFragment extends Fragment {

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_second, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The result of findViewById is not checked, so the layout must contain button_second or
        // this line throws NullPointerException.
        view.findViewById(R.id.button_second).setOnClickListener(clicked -> navigateToFirst(this, clicked));
    }

    /**
     * The action must be defined from SecondFragment in the navigation graph. Only the fragment is
     * used to find the controller.
     */
    public static void navigateToFirst(SecondFragment secondFragment, View view) {
        NavHostFragment.findNavController(secondFragment)
                .navigate(R.id.action_SecondFragment_to_FirstFragment);
    }
}

/*
 * Inflates the first screen and, on a button click, moves to the second screen through the
 * Navigation component's action.
 */
package com.valtanix.farmitra.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valtanix.farmitra.R;

import androidx.navigation.fragment.NavHostFragment;

public final class FirstFragment extends Fragment {

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_first, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

          Button buttonFirst = view.findViewById(R.id.button_first);
          // The listener is attached in onViewCreated, after inflation, because the button exists
          // only once the layout has been inflated.
          buttonFirst.setOnClickListener(clicked -> navigateToSecond(this, clicked));
    }

    /**
     * The fragment must be inside a NavHostFragment, since findNavController needs one to find the
     * controller. The view argument goes unused.
     */
    public static void navigateToSecond(FirstFragment firstFragment, View view) {
        NavHostFragment.findNavController(firstFragment)
                .navigate(R.id.action_FirstFragment_to_SecondFragment);
    }
}

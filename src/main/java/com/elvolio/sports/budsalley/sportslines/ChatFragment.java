package com.elvolio.sports.budsalley.sportslines;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.firebase.ui.database.FirebaseListAdapter;
import com.firebase.ui.database.FirebaseListOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.squareup.picasso.Picasso;

/**
 * A simple {@link Fragment} subclass showing the chat messages.
 * Activities that contain this fragment must implement the
 * {@link ChatFragment.OnFragmentInteractionListener} interface.
 */
public class ChatFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Created in onCreateView, so the lifecycle methods that use it assume the view was built
     * first.
     */
    public FirebaseListAdapter<ChatMessage> adapter;

    @Override
    public void onStop() {
        super.onStop();
        // Stops the list from receiving database updates; must pair with startListening in onStart or a
        // null adapter here throws.
        adapter.stopListening();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the listener fails at once rather than later when the
        // interface is needed.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The values are read but discarded, so the arguments have no effect on this fragment.
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // False keeps the fragment framework, not the inflater, in charge of adding the view to
        // the container.
        final View rootView = inflater.inflate(R.layout.fragment_chat, container, false);

        FloatingActionButton fab =
                rootView.findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looked up on each click, so the field's current text is read at send time.
                EditText input = rootView.findViewById(R.id.input);

                // Read the input field and push a new instance
                // of ChatMessage to the Firebase database
                if(FirebaseAuth.getInstance()
                        .c() != null) {
                    // Only a signed-in user can post; the message carries that user's name and
                    // photo URL taken at send time.
                    FirebaseDatabase.b().e().k()
                            .l(new ChatMessage(input.getText().toString(),
                                    FirebaseAuth.getInstance()
                                            .c()
                                            .V(), FirebaseAuth.getInstance().c().Z() == null ? null : FirebaseAuth.getInstance()
                                    .c().Z().toString()));


                    // Clear the input
                    input.setText("");
                }else{
                    // Without a signed-in user the text is left in the field and the Twitter login
                    // screen opens instead.
                    Intent i = new Intent(getActivity(), LoginWithTwitter.class);
                    startActivity(i);
                }
            }
        });

        // The list reads the same database reference that messages are written under, so new posts
        // appear in it.
        DatabaseReference path = FirebaseDatabase.b().e();

        ListView listOfMessages = rootView.findViewById(R.id.list_of_messages);

        FirebaseListOptions<ChatMessage> options =
                new FirebaseListOptions.Builder<ChatMessage>()
                        .d(path, ChatMessage.class)
                        .b(R.layout.message)
                        .a();



        adapter = new FirebaseListAdapter<ChatMessage>(options) {
            @Override
            protected void populateView(View v, ChatMessage model, int position) {
                // Get references to the views of message.xml
                ImageView profilePhoto = v.findViewById(R.id.chat_profile_pic);
                TextView messageText = v.findViewById(R.id.message_text);
                TextView messageUser = v.findViewById(R.id.message_user);
                TextView messageTime = v.findViewById(R.id.message_time);

                // Set their text
                if(model.getPhotoUrl() != null) {
                    // Photos load only when a URL is present; a recycled row without one is
                    // cleared, so it keeps no earlier image.
                    Picasso.with(getActivity())
                            .load(model.getPhotoUrl())
                            .into(profilePhoto);
                } else {
                    Picasso.with(getActivity()).cancelRequest(profilePhoto);
                    profilePhoto.setImageDrawable(null);
                }
                messageText.setText(model.getMessageText());
                messageUser.setText(model.getMessageUser());

                Log.d("testery", model.getMessageUser());

                // Format the date before showing it
                messageTime.setText(android.text.format.DateFormat.format("dd-MM-yyyy (HH:mm:ss)",
                        model.getMessageTime()));
            }
        };

        listOfMessages.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        adapter.startListening();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
    }
}

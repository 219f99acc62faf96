package app.chat;

import android.content.Context;
import android.view.View;

import app.pet.HomeViewModel;

/**
 * Start-button handler. It is built from the view, context, holders and view model the content had
 * when it was last rebuilt.
 */
public final class RefreshAction implements A3.a_2 {
    public final View view;
    public final Context context;
    public final Q.Y_2 stateOne;
    public final Q.Y_2 stateTwo;
    public final Q.Y_2 stateThree;
    public final HomeViewModel viewModel;
    public final Q.Y_2 stateFour;

    public RefreshAction(View view, Context context, Q.Y_2 stateOne, Q.Y_2 stateTwo, Q.Y_2 stateThree, HomeViewModel viewModel, Q.Y_2 stateFour) {
        this.view = view;
        this.context = context;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.viewModel = viewModel;
        this.stateFour = stateFour;
    }

    @Override
    public final Object e() {
        // Feedback is played first, so it happens whatever handleStartClick then does.
        PetScreens.playTapFeedback(this.view);
        PetScreens.handleStartClick(this.context, stateOne, stateTwo, stateThree, viewModel, stateFour);
        return l3.u_2.a;
    }
}

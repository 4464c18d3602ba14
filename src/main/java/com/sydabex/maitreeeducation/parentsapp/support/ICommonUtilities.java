package com.sydabex.maitreeeducation.parentsapp.support;

/**
 * Implemented by screens that look up their views in one place after setContentView.
 */
public interface ICommonUtilities {
    void bindUiElements();
}

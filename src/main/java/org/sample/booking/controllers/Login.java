package org.sample.booking.controllers;

import juzu.SessionScoped;
import org.sample.booking.models.User;

/** The user logged in for this browser session, or null. */
@SessionScoped
public class Login {
  public User user;
}

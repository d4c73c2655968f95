/*
 * Handles the home page, registration, login and logout. Accounts live in the static users map,
 * shared by every session and held only in memory. The signed-in user is kept in the
 * session-scoped Login, and Flash carries a message to the next view. Each action updates one of
 * these, then returns the view to show.
 */
package org.sample.booking.controllers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.inject.Inject;
import juzu.Action;
import juzu.Path;
import juzu.Response;
import juzu.Route;
import juzu.View;
import juzu.template.Template;
import org.sample.booking.models.User;

public class Application {
  /**
   * Keyed by username. saveUser is the only code shown that adds to it.
   */
  static final Map<String, User> users = new ConcurrentHashMap<>();

  @Inject
  Login login;

  @Inject
  Flash flash;

  @Inject
  @Path("index.gtmpl")
  Template index;

  @Inject
  @Path("register.gtmpl")
  Template register;

  @View
  public Response.Content index() {
    return index.with().set("login", login).set("flash", flash).set("bookings", Hotels.bookingsOf(login.user)).ok();
  }

  @View
  @Route("/register")
  public Response.Content register() {
    return register.with().set("flash", flash).ok();
  }

  @Action
  @Route("/login")
  public Response.View login(User u) {
    // ConcurrentHashMap.get throws on a null key, so a form without a username is treated as an
    // unknown user.
    User user = u.username == null ? null : users.get(u.username);
    if (user != null && user.password.equals(u.password)) {
      login.user = user;
    }
    else {
      flash.message = "Login failed";
    }
    return Application_.index();
  }

  @Action
  @Route("/saveUser")
  public Response.View saveUser(User user, String verifyPassword) {
    // The checks run in order, so putIfAbsent is reached only with a non-empty username and
    // matching passwords.
    if (empty(user.username) || empty(user.password)) {
      flash.message = "Username and password are required";
    }
    else if (!user.password.equals(verifyPassword)) {
      flash.message = "The passwords differ";
    }
    else if (users.putIfAbsent(user.username, user) != null) {
      flash.message = "Username " + user.username + " is taken";
    }
    else {
      login.user = user;
      return Application_.index();
    }
    // Every refused registration returns to the form with its flash message.
    return Application_.register();
  }

  @Action
  @Route("/logout")
  public Response.View logout() {
    login.user = null;
    return Application_.index();
  }

  static boolean empty(String s) {
    return s == null || s.isEmpty();
  }
}

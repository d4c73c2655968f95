package org.sample.booking.controllers;

import juzu.FlashScoped;

/** A message an action leaves for the next view. */
@FlashScoped
public class Flash {
  public String message;
}

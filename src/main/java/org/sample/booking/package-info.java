/**
 * Makes Application the controller for requests that name no other.
 */
@juzu.Application(defaultController = org.sample.booking.controllers.Application.class)
package org.sample.booking;

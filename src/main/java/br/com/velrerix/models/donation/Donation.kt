/*
 * An empty class; it declares no properties, constructor or members.
 */
package br.com.velrerix.models.donation

class Donation

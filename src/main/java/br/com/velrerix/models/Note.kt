/*
 * An empty class with no fields or behaviour.
 */
package br.com.velrerix.models

class Note

package br.com.velrerix.models

class LoginRequest

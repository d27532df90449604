package br.com.velrerix.models

class RegisterBasicUserRequest

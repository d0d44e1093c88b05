package com.fenvozo.ibo32pro.models;

public class MovieCreditModel {
}

package com.fenvozo.ibo32pro.activities.mobile;

import androidx.appcompat.app.AppCompatActivity;

public class MovieMobilePlayer extends AppCompatActivity {
}

/**
 * Objek kelas kegunaan am.
 * Bertanggungjawab untuk mendapatkan data untuk 'bandar utama' negeri.
 * Juga pembekal nama negeri,zon dan data latitud dan longitud.
 */
final class LocationData {
    
    /**
     * Entries 0 and 1 hold latitude and longitude, and entry 2 holds altitude. Entries 3 and 4 are
     * 18 and 20, which the Kelantan branches lower to 17 and 19.
     */
    private double[] coordinates = new double [5];
    private int stateIndex, zoneIndex;
    String stateName;
    String zoneName;
    /**
     * loadCoordinates compares stateIndex against positions 0 to 13 in this order. Reordering or
     * inserting a name sends that state to another branch.
     */
    private String[] stateNames = {"Johor", "Kedah", "Kelantan", "Melaka", "N. Sembilan", "Pahang", "Perak", "Perlis", "P. Pinang", "Sabah", "Sarawak", "Selangor", "Terengganu", "Wilayah Persekutuan"};
    /**
     * Every zone number tested in loadCoordinates is a position in this array (133 entries, 0 to
     * 132). Inserting or removing an entry moves every later zone to a different branch.
     */
    private String[] zoneNames = {"Batu Pahat", "Johor Bahru", "Kluang", "Kota Tinggi", "Mersing", "Muar", "Pontian", "Segamat", "Seluruh Kedah", "Langkawi", "Puncak G. Jerai", "Seluruh Kelantan",
        "Seluruh Melaka", "Seluruh N. Sembilan", "Bentong", "Bera", "Bkt. Fraser", "Cameron Highlands", "Genting Highlands", "Jerantut", "Kuala Lipis", "Kuantan",
        "P. Tioman", "Pekan", "Raub", "Rompin", "Temerloh", "Bukit Larut", "Grik", "Ipoh", "K. Kangsar", "Lenggong", "Lumut", "P. Pangkor", "Taiping", "Teluk Intan", "Seluruh Perlis",
        "Seluruh P.Pinang", "Bkt. Bendera", "Besut", "Dungun", "Hulu Terengganu", "K. Berang", "K. Terengganu", "Kemaman", "Marang", "Setiu", "Gombak", "Hulu Langat",
        "Hulu Selangor", "K. Langat", "K. Selangor", "Klang", "Sabak Bernam", "Sepang", "Shah Alam", "Petaling", "Rawang", "Labuan", "K. Lumpur", "Putrajaya", "Bau", "Bekenu",
        "Bintulu", "Igan", "Kanowit", "Kapit", "Kuching", "Lawas", "Limbang", "Lundu", "Miri", "Niah", "Samarahan", "Saratok", "Sarikei", "Serian", "Sibu", "Sri Aman", "Tatau",
        "Bandar Sandakan", "Beluran", "Beufort", "Keningau", "Kota Belud", "Kota Kinabalu", "Kota Marudu", "Kudat", "Lahad Datu", "Penampang", "Pensiangan", "Semporna", "Sipitang",
        "Tamanggong", "Tambias", "Tambunan", "Bandar Tawau", "Telupid", "Tenom", "Terusan", "Pulau Aur", "Pulau Pemamggil", "Jempol", "Tampin", "Port Dickson", "Seremban", "Kuala Pilah",
        "Jelebu", "Jeli", "Gua Musang (Galas)", "Kota Bharu", "Bachok", "Pasir Puteh", "Tumpat", "Pasir Mas", "Tanah Merah", "Machang", "Kuala Krai", "Kubang Pasu", "Alor Star", "Pendang",
        "Kulim", "Bandar Bharu", "Kuala Muda", "Yan", "Baling", "Sik", "Padang Terap", "Jitra", "Gua Musang (Chiku)", "Kalabakan", "Gunung Kinabalu", "Belawai"};
        
    
    
    public LocationData() {
        // Nilai default.
        coordinates[0] = 1; coordinates[1] = 103; coordinates[2] = 0; coordinates[3] = 18; coordinates[4] = 20;
        // The default indexes point at the same positions as the default names. loadCoordinates
        // keeps them when nothing matches.
        stateName = stateNames[8]; zoneName = zoneNames[36];
        stateIndex = 8; zoneIndex = 36;
    }
    
    /* Mencari posisi negeri dan zon yangh dipilih oleh pengguna,
     * senaraikan koordinat latitud, longitud dan altitud bandar utama negeri.
     */
    public final double[] loadCoordinates() {
            // Matching is by substring, so stateName may be a longer label. Every name found sets
            // the index, so the last match wins, and no match keeps the previous index.
            for(int s = 0; s < stateNames.length; s++) {
                if(stateName.indexOf(stateNames[s]) != -1)
                    stateIndex = s;
            }
            
            // The same rule applies to zones: the highest matching position wins, and no match
            // leaves zoneIndex unchanged.
            for(int z = 0; z < zoneNames.length; z++) {
                if(zoneName.indexOf(zoneNames[z]) != -1)
                    zoneIndex = z;
            }
            System.out.println("N "+stateIndex);
            System.out.println("K "+zoneIndex);
              // Every call starts from the default altitude and angles, so a zone loaded before
              // leaves none of its own behind.
              coordinates[2] = 0; coordinates[3] = 18; coordinates[4] = 20;
              // Every state index 0 to 13 has a branch. Within a state, zones that are not listed
              // fall to the final else, which also catches a zone that belongs to another state.
              if(stateIndex == 0) { // Johor
                  // Zone numbers are positions in zoneNames. Several zones share one reference
                  // point, and the Johor zones 0, 5 and 7 take the final else.
                  if(zoneIndex == 1 || zoneIndex == 3 || zoneIndex == 4) { // Johor Bahru, Kota Tinggi, Mersing
                      coordinates[0] = 1.71667; // lat
                      coordinates[1] = 103.53333; // lon
                  }else
                  if(zoneIndex == 2 || zoneIndex == 6) { // Kluang, Pontian
                      coordinates[0] = 1.65; // lat
                      coordinates[1] = 103.2; // lon
                  }else
                  if(zoneIndex == 100 || zoneIndex == 101) { // Pulau Aur, Pulau Pemamggil
                      coordinates[0] = 2.58333; // lat
                      coordinates[1] = 104.31667; // lon
                  }else { // zon lain
                      coordinates[0] = 2.26667; // lat
                      coordinates[1] = 103.53333; // lon
                  }
              }else
              if(stateIndex == 1) { // Kedah
                  // Only the hill zones raise altitude from 0: this one, Cameron Highlands, the
                  // Pahang else branch, Bukit Larut, Bkt. Bendera and Gn. Kinabalu.
                  if(zoneIndex == 10) { // Puncak G. Jerai
                      coordinates[0] = 5.78333; // lat
                      coordinates[1] = 100.45; // lon
                      coordinates[2] = 1214; // altitud
                  }else
                  if(zoneIndex == 9) { // Langkawi
                      coordinates[0] = 6.36667; // lat
                      coordinates[1] = 99.68333; // lon
                  }else
                  if(zoneIndex == 125 || zoneIndex == 126 || zoneIndex == 127) { // Baling, Sik, Padang Terap
                      coordinates[0] = 6.25; // lat
                      coordinates[1] = 100.61667; // lon
                  }else { // zon lain
                      coordinates[0] = 6.28333; // lat
                      coordinates[1] = 100.21667; // lon
                  }
              }else
              if(stateIndex == 2) { // Kelantan
                  // Both Kelantan branches lower entries 3 and 4 from 18 and 20 to 17 and 19. Zone
                  // 129 Gua Musang (Chiku) takes the else point.
                  if(zoneIndex == 108 || zoneIndex == 109) { // Jeli, Gua Musang (Galas)
                      coordinates[0] = 4.95; // lat
                      coordinates[1] = 101.5; // lon
                      coordinates[3] = 17;
                      coordinates[4] = 19;
                  }else { // zon lain
                      coordinates[0] = 6.01667; // lat
                      coordinates[1] = 101.98333; // lon
                      coordinates[3] = 17;
                      coordinates[4] = 19;
                  }
              }else
              if(stateIndex == 3) { // Melaka
                  // Melaka has a single zone, so no zone check is needed.
                  coordinates[0] = 2.38333; // lat
                  coordinates[1] = 101.98333; // lon
              }else
              if(stateIndex == 4) { // N. Sembilan
                  if(zoneIndex == 102 || zoneIndex == 103) { // Jempol, Tampin
                      coordinates[0] = 2.9; // lat
                      coordinates[1] = 102.31667; // lon
                  }else { // zon lain
                      coordinates[0] = 2.53333; // lat
                      coordinates[1] = 101.8; // lon
                  }
              }else
              if(stateIndex == 5) { // Pahang
                  if(zoneIndex == 22) { // P. Tioman
                      coordinates[0] = 2.76667; // lat
                      coordinates[1] = 104.11667; // lon
                  }else
                  if(zoneIndex == 21 || zoneIndex == 25 || zoneIndex == 23) { // Kuantan, Rompin, Pekan
                      coordinates[0] = 3.08333; // lat
                      coordinates[1] = 102.78333; // lon
                  }else
                  if(zoneIndex == 19 || zoneIndex == 26 || zoneIndex == 15) { // Jerantut, Temerloh, Bera
                      coordinates[0] = 3.46667; // lat
                      coordinates[1] = 102.11667; // lon
                  }else
                  if(zoneIndex == 14 || zoneIndex == 24 || zoneIndex == 20) { // Bentong, Raub, Kuala Lipis
                      coordinates[0] = 3.98333; // lat
                      coordinates[1] = 101.73333; // lon
                  }else
                  if(zoneIndex == 17) { // Cameron Highlands
                      coordinates[0] = 4.5; // lat
                      coordinates[1] = 101.4; // lon
                      coordinates[2] = 1600; // altitud
                  }else { // zon lain
                      // The Pahang zones left for this branch are 16 Bkt. Fraser and 18 Genting
                      // Highlands, which share this point and altitude 1700.
                      coordinates[0] = 3.43333; // lat
                      coordinates[1] = 101.8; // lon
                      coordinates[2] = 1700; // altitud
                  }
              }else
              if(stateIndex == 6) { // Perak
                    // Perak zones 32 to 35 (Lumut to Teluk Intan) take the else point.
                    if(zoneIndex == 28 || zoneIndex == 29 || zoneIndex == 30 || zoneIndex == 31) { // Grik, Ipoh, K. Kangsar, Lenggong
                        coordinates[0] = 4.76667; // lat
                        coordinates[1] = 100.93333; // lon
                    }else
                    if(zoneIndex == 27) { // Bukit Larut
                        coordinates[0] = 4.86667; // lat
                        coordinates[1] = 100.8; // lon
                        coordinates[2] = 945; // altitud
                    }else { // zon lain
                        coordinates[0] = 5.13333; // lat
                        coordinates[1] = 100.46667; // lon
                    }
              }else
              if(stateIndex == 7) { // Perlis
                  coordinates[0] = 6.43333; // lat
                  coordinates[1] = 100.08333; // lon
              }else
              if(stateIndex == 8) { // Pulau Pinang
                  // Both branches use the same latitude and longitude; they differ only in
                  // altitude.
                  if(zoneIndex == 38) { // Bkt. Bendera
                      coordinates[0] = 5.41667; // lat
                      coordinates[1] = 100.2; // lon
                      coordinates[2] = 1310; // altitud
                  }else { // zon lain
                      coordinates[0] = 5.41667; // lat
                      coordinates[1] = 100.2; // lon
                  }
              }else
              if(stateIndex == 11) { // Selangor
                  // Selangor zones 47 to 49 and 54 to 57 take the else point.
                  if(zoneIndex == 50 || zoneIndex == 51 || zoneIndex == 52 || zoneIndex == 53) { // K. Langat, K. Selangor, Klang, Sabak Bernam
                      coordinates[0] = 3.76667; // lat
                      coordinates[1] = 100.88333; // lon
                  }else { // zon lain
                      coordinates[0] = 3.73333; // lat
                      coordinates[1] = 101.38333; // lon
                  }
              }else
              if(stateIndex == 12) { // Terengganu
                  // Terengganu zones 43 K. Terengganu and 45 Marang take the else point.
                  if(zoneIndex == 44 || zoneIndex == 40) { // Kemaman, Dungun
                      coordinates[0] = 4.5; // lat
                      coordinates[1] = 102.86667; // lon
                  }else
                  if(zoneIndex == 41 || zoneIndex == 42) { // Hulu Terengganu, K. Berang
                      coordinates[0] = 5; // lat
                      coordinates[1] = 102.53333; // lon
                  }else
                  if(zoneIndex == 39 || zoneIndex == 46) { // Besut, Setiu
                      coordinates[0] = 5.41667; // lat
                      coordinates[1] = 102.41667; // lon
                  }else { // zon lain
                      coordinates[0] = 5.25; // lat
                      coordinates[1] = 102.96667; // lon
                  }
              }else
              if(stateIndex == 13) { // Kuala Lumpur, Putrajaya, Labuan
                  // K. Lumpur (59) and Putrajaya (60) fall to the else point, which is the same
                  // point as the Selangor default.
                  if(zoneIndex == 58) { // Labuan
                      coordinates[0] = 5.28333; // lat
                      coordinates[1] = 115.23333; // lon
                  }else { // zon lain
                      coordinates[0] = 3.73333; // lat
                      coordinates[1] = 101.38333; // lon
                  }
              }else
              if(stateIndex == 9) { // Sabah
                  // Sabah zones 82 Beufort, 92 Sipitang and 98 Tenom are not listed and take the
                  // final else point.
                  if(zoneIndex == 80 || zoneIndex == 93 || zoneIndex == 94) { // Bandar Sandakan, Tamanggong, Tambias
                      coordinates[0] = 5.5; // lat
                      coordinates[1] = 117.8; // lon
                  }else
                  if(zoneIndex == 99 || zoneIndex == 81 || zoneIndex == 97) { // Terusan, Beluran, Telupid
                      coordinates[0] = 5.21667; // lat
                      coordinates[1] = 116.81667; // lon
                  }else
                  if(zoneIndex == 88 || zoneIndex == 91) { // Lahad Datu, Semporna
                      coordinates[0] = 5.01667; // lat
                      coordinates[1] = 118.33333; // lon
                  }else
                  if(zoneIndex == 96 || zoneIndex == 130) { // Bandar Tawau, Kalabakan
                      coordinates[0] = 4.41667; // lat
                      coordinates[1] = 117.5; // lon
                  }else
                  if(zoneIndex == 87 || zoneIndex == 86) { // Kudat, Kota Marudu
                      coordinates[0] = 6.88333; // lat
                      coordinates[1] = 116.83333; // lon
                  }else
                  if(zoneIndex == 131) { // Gn. Kinabalu
                      coordinates[0] = 6.08333; // lat
                      coordinates[1] = 116.58333; // lon
                      coordinates[2] = 4101; // altitud
                  }else
                  if(zoneIndex == 85 || zoneIndex == 89 || zoneIndex == 84) { // Kota Kinabalu, Penampang, Kota Belud
                      coordinates[0] = 5.73333; // lat
                      coordinates[1] = 115.93333; // lon
                  }else
                  if(zoneIndex == 83 || zoneIndex == 95 || zoneIndex == 90) { // Keningau, Tambunan, Pensiangan
                      coordinates[0] = 5.33333; // lat
                      coordinates[1] = 116.16667; // lon
                  }else { // zon lain
                      coordinates[0] = 5.08333; // lat
                      coordinates[1] = 115.55; // lon
                  }
              }else
              if(stateIndex == 10) { // Sarawak
                  // Sarawak zones 61 Bau, 67 Kuching and 70 Lundu are not listed and take the
                  // final else point.
                  if(zoneIndex == 69 || zoneIndex == 68) { // Limbang, Lawas
                      coordinates[0] = 4.78333; // lat
                      coordinates[1] = 114.83333; // lon
                  }else
                  if(zoneIndex == 72 || zoneIndex == 71 || zoneIndex == 62) { // Niah, Miri, Bekenu
                      coordinates[0] = 3.88333; // lat
                      coordinates[1] = 113.71667; // lon
                  }else
                  if(zoneIndex == 63 || zoneIndex == 79 || zoneIndex == 66) { // Bintulu, Tatau, Kapit
                      coordinates[0] = 2.88333; // lat
                      coordinates[1] = 112.86667; // lon
                  }else
                  if(zoneIndex == 64 || zoneIndex == 77 || zoneIndex == 65) { // Igan, Sibu, Kanowit
                      coordinates[0] = 2.83333; // lat
                      coordinates[1] = 111.7; // lon
                  }else
                  if(zoneIndex == 132 || zoneIndex == 75) { // Belawai, Sarikei
                      coordinates[0] = 2.23333; // lat
                      coordinates[1] = 111.21667; // lon
                  }else
                  if(zoneIndex == 78 || zoneIndex == 74) { // Sri Aman, Saratok
                      coordinates[0] = 1.78333; // lat
                      coordinates[1] = 111.11667; // lon
                  }else
                  if(zoneIndex == 73 || zoneIndex == 76) { // Samarahan, Serian
                      coordinates[0] = 1.46667; // lat
                      coordinates[1] = 110.48333; // lon
                  }else { // zon lain
                      coordinates[0] = 1.81667; // lat
                      coordinates[1] = 109.76667; // lon
                  }
              }
              System.out.println("lat "+coordinates[0]);
              System.out.println("lon"+coordinates[1]);
              // Callers receive this object's own array, not a copy. The next call overwrites it
              // in place.
              return coordinates;
    }
}
